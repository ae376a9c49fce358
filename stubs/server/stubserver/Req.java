// Server stand-in: one request as the endpoints see it (form, query, JSON and multipart fields, token).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Fields are read from the query string, a form body, a multipart body or a JSON object body. */
public final class Req {
    private final HttpExchange exchange;
    private final Store store;
    private final String baseUrl;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, FilePart> files = new HashMap<>();
    private JsonElement json;
    private final byte[] body;

    /** A file sent in a multipart body. */
    public static final class FilePart {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    Req(HttpExchange exchange, Store store, String baseUrl) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.baseUrl = baseUrl;
        this.body = readAll(exchange.getRequestBody());
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(header("Content-Type"));
        } else if (body.length > 0 && (type.contains("json") || body[0] == '{' || body[0] == '[')) {
            try {
                json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "malformed JSON body");
            }
        }
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** Base URL of the stand-in, e.g. for file addresses it hands out. */
    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    /** The token the app sends: header d-tk, else Authorization (an optional "Bearer " is dropped). */
    public String token() {
        String token = header("d-tk");
        if (token == null || token.isEmpty()) {
            token = header("Authorization");
        }
        if (token != null && token.startsWith("Bearer ")) {
            token = token.substring(7);
        }
        return token == null || token.isEmpty() ? null : token;
    }

    /** The signed-in user's record (store table "user"), or null without a valid token. */
    public JsonObject user() {
        return store.userByToken(token());
    }

    /** The signed-in user's id (iUserId), or null. */
    public String userId() {
        JsonObject user = user();
        return user == null ? null : user.get("iUserId").getAsString();
    }

    /** A field by name (form, query, multipart, or top-level JSON member), or null. */
    public String param(String name) {
        String value = params.get(name);
        if (value == null && json != null && json.isJsonObject()) {
            JsonElement member = json.getAsJsonObject().get(name);
            if (member != null && !member.isJsonNull()) {
                value = member.isJsonPrimitive() ? member.getAsString() : member.toString();
            }
        }
        return value;
    }

    public String param(String name, String fallback) {
        String value = param(name);
        return value == null ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.BAD_REQUEST, name + " must be a number");
        }
    }

    /** A field that must be present and non-empty; else the answer is a failed envelope. */
    public String require(String name) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, name + " is required");
        }
        return value;
    }

    /** The JSON body (an empty object when the body was not JSON). */
    public JsonObject json() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The JSON body as it came (object, array, or null when the body was not JSON). */
    public JsonElement jsonBody() {
        return json;
    }

    public FilePart file(String name) {
        return files.get(name);
    }

    public byte[] body() {
        return body;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(key, value);
        }
    }

    private void parseMultipart(String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        // ISO-8859-1 keeps one char per byte, so string offsets are byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headersEnd < 0 ? start : headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            byte[] content = new byte[next - headersEnd - 4];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String name = headerAttribute(headers, "name");
            String fileName = headerAttribute(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new FilePart(fileName, partType(headers), content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String headerAttribute(String headers, String attribute) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String piece : line.split(";")) {
                String p = piece.trim();
                if (p.startsWith(attribute + "=")) {
                    String v = p.substring(attribute.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static String partType(String headers) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-type:")) {
                return line.substring(13).trim();
            }
        }
        return "application/octet-stream";
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
