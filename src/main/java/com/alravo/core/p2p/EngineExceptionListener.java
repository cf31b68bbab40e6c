package com.alravo.core.p2p;

import com.alravo.core.utils.EngineException;

/**
 * Receives engine exceptions sorted by source: scheduler, signaling, tracker, or anything else.
 */
public interface EngineExceptionListener {
    void onSchedulerException(EngineException ex);

    void onSignalException(EngineException ex);

    void onOtherException(EngineException ex);

    void onTrackerException(EngineException ex);
}
