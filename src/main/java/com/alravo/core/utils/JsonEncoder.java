/*
 * Delegates to GsonUtils.toJson, so a serialization failure yields null rather than an exception.
 */
package com.alravo.core.utils;

import java.util.Map;

/** A map as JSON text, through {@link GsonUtils}. */
public final class JsonEncoder {
    public static String encode(Map<?, ?> map) {
        return GsonUtils.toJson(map);
    }
}
