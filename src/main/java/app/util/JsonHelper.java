package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Shares one Gson instance among all callers to turn objects into JSON and back. Parsing targets
 * either a class or a generic Type such as a parameterized list.
 */
public class JsonHelper {

    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
