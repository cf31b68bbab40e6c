/*
 * Delegates to GsonUtils.fromJson, so malformed JSON yields null rather than an exception.
 */
package com.alravo.core.utils;

/** JSON text as an object, through {@link GsonUtils}. */
public final class JsonDecoder {
    public static <T> T decode(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }
}
