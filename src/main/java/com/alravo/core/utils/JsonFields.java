/*
 * Reads single fields of a JSON object without throwing. Every typed getter goes through field,
 * which turns a null object, a missing key or a JSON null into null. Each getter then applies its
 * own type check or catches the conversion error. As a result, the defaults 0, 0L and false cannot
 * tell a missing field from a real zero or false.
 */
package com.alravo.core.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Typed reads of one field of a JSON object; a missing or mistyped field reads as null, 0 or false. */
public final class JsonFields {
    private static JsonElement field(n3.q_2 json, String key) {
        JsonElement value = json == null ? null : json.real.get(key);
        return value == null || value.isJsonNull() ? null : value;
    }

    public static String getString(n3.q_2 json, String key) {
        JsonElement value = field(json, key);
        // Numbers and booleans are primitives too, so they come back as their text: 5 reads as "5"
        // and true as "true". Arrays and objects read as null.
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    public static int getInt(n3.q_2 json, String key) {
        try {
            JsonElement value = field(json, key);
            // A numeric string such as "42" converts to 42. A non-numeric string, an object or a
            // multi-element array throws, and the catch turns that into 0.
            return value != null ? value.getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static long getLong(n3.q_2 json, String key) {
        try {
            JsonElement value = field(json, key);
            // Same rules as getInt, widened to long: "9000000000" reads as 9000000000, where
            // getInt's conversion would fail.
            return value != null ? value.getAsLong() : 0L;
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public static boolean getBoolean(n3.q_2 json, String key) {
        try {
            JsonElement value = field(json, key);
            // A string primitive is parsed as a boolean, so "true" reads true and "yes" reads
            // false. The number 1 also reads false, because its text "1" is not "true".
            return value != null && value.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static n3.m_2 getArray(n3.q_2 json, String key) {
        JsonElement value = field(json, key);
        // Only an actual JSON array is wrapped. Any other type reads as null.
        return value != null && value.isJsonArray() ? new n3.m_2(value.getAsJsonArray()) : null;
    }

    public static n3.q_2 getObject(n3.q_2 json, String key) {
        JsonElement value = field(json, key);
        return value != null && value.isJsonObject() ? new n3.q_2(value.getAsJsonObject()) : null;
    }

    /**
     * Unlike the getters above, this takes a plain JsonObject that must not be null. It returns a
     * new empty object, not null, when the field is absent, JSON null or not an object, so calls
     * can be chained.
     */
    public static JsonObject getJsonObject(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    public static String toJson(Map<?, ?> map) {
        return GsonUtils.toJson(map);
    }
}
