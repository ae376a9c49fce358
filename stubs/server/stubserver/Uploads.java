// Server stand-in: the cloud object store the app uploads to through the Qiniu SDK (form upload), and file downloads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.UUID;

/**
 * An endpoint that hands out upload tokens returns {@link #token(Req, String)}: {key, uploadToken,
 * domain} (the app's FetchUploadTokenBean). The SDK then posts the file (multipart: token, key,
 * file) to the upload host, which the app points here (GlobalConfiguration.uploadConfiguration).
 * The file is kept (table "file": iFileId, key, name, size, scope, iUserId) and served at
 * domain + "/" + key.
 */
public final class Uploads {
    static final String FILES = "/files/";

    private Uploads() {
    }

    /** Issues an upload token for a scope (the app's server key, e.g. "userAvatar"). */
    public static JsonObject token(Req req, String scope) {
        return token(req.store(), req.baseUrl(), req.userId(), scope);
    }

    static JsonObject token(Store store, String baseUrl, String userId, String scope) {
        String key = scope + "/" + UUID.randomUUID().toString().replace("-", "");
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "stub:" + key);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String encodedPolicy = b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        // The signature is random bytes, not Qiniu's HMAC-SHA1 of the encoded policy under a
        // secret key, so the token only works as a lookup key in the "uploadToken" table.
        String sign = b64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        String uploadToken = "stub:" + sign + ":" + encodedPolicy;
        JsonObject issued = new JsonObject();
        issued.addProperty("uploadToken", uploadToken);
        issued.addProperty("key", key);
        issued.addProperty("scope", scope);
        issued.addProperty("iUserId", userId);
        store.table("uploadToken").insert("id", issued);
        JsonObject bean = new JsonObject();
        bean.addProperty("key", key);
        bean.addProperty("uploadToken", uploadToken);
        bean.addProperty("domain", baseUrl + FILES.substring(0, FILES.length() - 1));
        return bean;
    }

    static boolean handles(Req req) {
        return ("/".equals(req.path()) && "POST".equalsIgnoreCase(req.method()))
                || (req.path().startsWith(FILES) && "GET".equalsIgnoreCase(req.method()));
    }

    static void handle(Req req, HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        if ("GET".equalsIgnoreCase(req.method())) {
            byte[] bytes = req.store().blob(req.path().substring(FILES.length()));
            if (bytes == null) {
                StubServer.send(exchange, 404, "text/plain", "no such file");
            } else {
                StubServer.send(exchange, 200, "application/octet-stream", bytes);
            }
            return;
        }
        // Only the token's presence in the table is checked. Unlike Qiniu, this stub never checks
        // the policy's signature or deadline, so its tokens do not expire.
        JsonObject issued = req.store().table("uploadToken").get("uploadToken", req.param("token"));
        Req.FilePart file = req.file("file");
        if (issued == null) {
            error(exchange, 401, "bad token");
            return;
        }
        if (file == null) {
            error(exchange, 400, "file is required");
            return;
        }
        String key = req.param("key", Store.text(issued, "key"));
        if (req.store().table("file").get("key", key) != null) {
            error(exchange, 614, "file exists");
            return;
        }
        req.store().putBlob(key, file.bytes);
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("name", file.fileName);
        row.addProperty("size", file.bytes.length);
        row.addProperty("scope", Store.text(issued, "scope"));
        row.addProperty("iUserId", Store.text(issued, "iUserId"));
        // This is plain hex SHA-1, unlike Qiniu's returned hash, which is a URL-safe Base64 etag
        // with a prefix byte.
        row.addProperty("hash", sha1(file.bytes));
        req.store().table("file").insert("iFileId", row);
        JsonObject out = new JsonObject();
        out.addProperty("key", key);
        out.addProperty("hash", Store.text(row, "hash"));
        out.add("data", row);
        StubServer.send(exchange, 200, "application/json", new Gson().toJson(out));
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("error", message);
        StubServer.send(exchange, status, "application/json", out.toString());
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
