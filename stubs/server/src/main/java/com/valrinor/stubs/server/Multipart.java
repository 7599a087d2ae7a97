/*
 * parse takes the boundary from the content type and cuts the body at each delimiter until it
 * reaches one followed by "--". part then splits each slice at its first blank line into headers
 * and data, and reads the field name, file name and content type from those headers.
 */
package com.valrinor.stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A small multipart/form-data reader, enough for the app's photo/upload (OkHttp MultipartBody). */
final class Multipart {
    /** One part: its form field name, file name (may be null), content type (may be null) and bytes. */
    record Part(String name, String filename, String contentType, byte[] data) {
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private Multipart() {
    }

    static List<Part> parse(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            throw Http.badRequest("Expected a multipart/form-data body");
        }
        Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) {
            throw Http.badRequest("The multipart body has no boundary");
        }
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipLineBreak(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                throw Http.badRequest("The multipart body is not terminated");
            }
            int end = next;
            // Only a CRLF right before the next delimiter is cut from the data; a bare LF stays in
            // it.
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            parts.add(part(Arrays.copyOfRange(body, start, end)));
            pos = next;
        }
        return parts;
    }

    private static Part part(byte[] raw) {
        byte[] separator = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(raw, separator, 0);
        if (split < 0) {
            throw Http.badRequest("A multipart part has no header block");
        }
        Map<String, String> headers = new HashMap<>();
        for (String line : new String(raw, 0, split, StandardCharsets.UTF_8).split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        String disposition = headers.getOrDefault("content-disposition", "");
        Matcher name = NAME.matcher(disposition);
        Matcher filename = FILENAME.matcher(disposition);
        return new Part(name.find() ? name.group(1) : null,
                filename.find() ? filename.group(1) : null,
                headers.get("content-type"),
                Arrays.copyOfRange(raw, split + separator.length, raw.length));
    }

    private static int skipLineBreak(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
