// Stand-in for Minecraft: reading typed members of a JSON object, with a JsonSyntaxException for a
// missing or mistyped one.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static boolean m_13900_(JsonObject json, String key) {
        return json != null && json.get(key) != null && !json.get(key).isJsonNull();
    }

    public static String m_13906_(JsonObject json, String key) {
        JsonElement element = member(json, key, "a string");
        if (!element.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + key + " to be a string, was " + element);
        return element.getAsString();
    }

    public static JsonObject m_13930_(JsonObject json, String key) {
        JsonElement element = member(json, key, "a JsonObject");
        if (!element.isJsonObject()) throw new JsonSyntaxException("Expected " + key + " to be a JsonObject, was " + element);
        return element.getAsJsonObject();
    }

    public static float m_13915_(JsonObject json, String key) { return number(member(json, key, "a Float"), key).floatValue(); }

    public static int m_13824_(JsonObject json, String key, int defaultValue) {
        return json.has(key) ? number(json.get(key), key).intValue() : defaultValue;
    }

    private static JsonElement member(JsonObject json, String key, String expected) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find " + expected);
        return json.get(key);
    }

    private static Number number(JsonElement element, String key) {
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            throw new JsonSyntaxException("Expected " + key + " to be a number, was " + element);
        }
        return element.getAsNumber();
    }
}
