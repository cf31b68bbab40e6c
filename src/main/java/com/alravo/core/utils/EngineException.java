/*
 * A checked exception carrying a message and, optionally, the underlying cause that made an engine
 * layer fail.
 */
package com.alravo.core.utils;

/**
 * A failure inside one of the engine's layers, handed to the app's EngineExceptionListener.
 */
public class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }

    public EngineException(String message, Throwable cause) {
        super(message, cause);
    }
}
