/*
 * Wraps one shared Gson instance. toJson and fromJson turn any runtime failure into a null return,
 * so callers check for null instead of catching.
 */
package com.alravo.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** The engine's Gson round trip: objects to JSON text and back. */
public class GsonUtils {
    public static final Gson gson = new Gson();

    public static String toJson(Object value) {
        try {
            return gson.toJson(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> List<T> parseList(n3.m_2 array, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (array != null) {
            // A null array gives an empty list. Unlike fromJson, a failing element conversion here
            // throws instead of yielding null.
            for (JsonElement item : array.real) {
                list.add(gson.fromJson(item, type));
            }
        }
        return list;
    }
}
