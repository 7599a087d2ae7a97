package com.valrinor.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Request, reply and error types of the replacement backend, and the JSON helpers its handlers
 * share. Error bodies take the form the app's ErrorInterceptor and ErrorHelper read:
 * {"success": false, "result": "<text>", "message": "<text>"}.
 */
final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {
    }

    /** A refusal: answered with the given status and a "success": false body. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, message);
    }

    static ApiError unauthorized(String message) {
        return new ApiError(401, message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(403, message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, message);
    }

    static ApiError conflict(String message) {
        return new ApiError(409, message);
    }

    static ApiError gone(String message) {
        return new ApiError(410, message);
    }

    /** One incoming request, with its path parameters filled in by the router. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Headers headers;
        final byte[] body;
        final String baseUrl;
        final Map<String, String> params = new HashMap<>();
        Accounts.User user;

        Request(String method, String path, Map<String, String> query, Headers headers, byte[] body, String baseUrl) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.baseUrl = baseUrl;
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** The body as a JSON object; a missing or malformed body is refused. */
        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                throw badRequest("Request body is required");
            }
            try {
                JsonElement element = JsonParser.parseString(text);
                if (!element.isJsonObject()) {
                    throw badRequest("Request body must be a JSON object");
                }
                return element.getAsJsonObject();
            } catch (JsonParseException e) {
                throw badRequest("Malformed JSON: " + e.getMessage());
            }
        }
    }

    /** What a handler answers. */
    record Reply(int status, String contentType, byte[] body, List<String[]> headers) {
        static Reply json(int status, JsonElement element) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(element).getBytes(StandardCharsets.UTF_8), new ArrayList<>());
        }

        static Reply ok(JsonElement element) {
            return json(200, element);
        }

        static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body, new ArrayList<>());
        }

        Reply withHeader(String name, String value) {
            headers.add(new String[] {name, value});
            return this;
        }
    }

    // ---- building JSON ----

    /** An object from name/value pairs; null values are left out, as the app's Gson does. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value != null) {
                o.add((String) pairs[i], tree(value));
            }
        }
        return o;
    }

    static JsonElement tree(Object value) {
        if (value instanceof JsonElement e) {
            return e.deepCopy();
        }
        return value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value);
    }

    /** {"success": true, "result": result}. */
    static JsonObject success(Object result) {
        return obj("success", true, "result", result);
    }

    static JsonObject failure(String message) {
        return obj("success", false, "result", message, "message", message);
    }

    // ---- reading JSON ----

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    /** A string (or the text of any primitive), or null when absent. */
    static String str(JsonObject o, String key) {
        if (!has(o, key)) {
            return null;
        }
        JsonElement e = o.get(key);
        if (!e.isJsonPrimitive()) {
            throw badRequest("'" + key + "' must be a string");
        }
        return e.getAsString();
    }

    static String requireStr(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isBlank()) {
            throw badRequest("'" + key + "' is required");
        }
        return s;
    }

    static Long lng(JsonObject o, String key) {
        if (!has(o, key)) {
            return null;
        }
        try {
            return o.get(key).getAsNumber().longValue();
        } catch (RuntimeException e) {
            throw badRequest("'" + key + "' must be a number");
        }
    }

    static Double dbl(JsonObject o, String key) {
        if (!has(o, key)) {
            return null;
        }
        try {
            return o.get(key).getAsNumber().doubleValue();
        } catch (RuntimeException e) {
            throw badRequest("'" + key + "' must be a number");
        }
    }

    static JsonObject objAt(JsonObject o, String key) {
        if (!has(o, key)) {
            return null;
        }
        if (!o.get(key).isJsonObject()) {
            throw badRequest("'" + key + "' must be an object");
        }
        return o.getAsJsonObject(key);
    }

    static JsonArray arrAt(JsonObject o, String key) {
        if (!has(o, key)) {
            return null;
        }
        if (!o.get(key).isJsonArray()) {
            throw badRequest("'" + key + "' must be an array");
        }
        return o.getAsJsonArray(key);
    }

    /** A list of strings (numbers are taken as their text), or null when absent. */
    static List<String> strList(JsonObject o, String key) {
        JsonArray a = arrAt(o, key);
        if (a == null) {
            return null;
        }
        LinkedHashSet<String> out = new LinkedHashSet<>();
        for (JsonElement e : a) {
            if (!e.isJsonPrimitive()) {
                throw badRequest("'" + key + "' must hold strings");
            }
            out.add(e.getAsString());
        }
        return new ArrayList<>(out);
    }

    static List<String> requireStrList(JsonObject o, String key) {
        List<String> list = strList(o, key);
        if (list == null) {
            throw badRequest("'" + key + "' is required");
        }
        return list;
    }

    static boolean isNumber(JsonElement e) {
        return e instanceof JsonPrimitive p && p.isNumber();
    }
}
