// Server stand-in: the in-memory data (tables of JSON rows, tokens, SMS codes).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Everything the stand-in knows. Rows are JSON objects kept by kind ("user", "team", ...); the
 * objects handed out are the stored ones, so an endpoint edits a row in place.
 */
public final class Store {
    private final Map<String, Table> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public synchronized Table table(String kind) {
        return tables.computeIfAbsent(kind, k -> new Table());
    }

    /** Issues a new session token for a user. */
    public synchronized String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** Drops every session of a user (e.g. after a password change). */
    public synchronized void dropTokensOf(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    /** The user row ("user" table) a token belongs to, or null. */
    public synchronized JsonObject userByToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : table("user").get("iUserId", userId);
    }

    /** "Sends" a 6-digit code to a phone and remembers it; returns the code. */
    public synchronized String sendSms(String zone, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(zone + "-" + phone, code);
        lastSms.put(phone, code);
        return code;
    }

    public synchronized boolean checkSms(String zone, String phone, String code) {
        return code != null && code.equals(smsCodes.get(zone + "-" + phone));
    }

    /** Forgets a code once it has been used up. */
    public synchronized void useSms(String zone, String phone) {
        smsCodes.remove(zone + "-" + phone);
    }

    public synchronized String lastSms(String phone) {
        return lastSms.get(phone);
    }

    /** Keeps the bytes of an uploaded file under its key. */
    public synchronized void putBlob(String key, byte[] bytes) {
        blobs.put(key, bytes);
    }

    public synchronized byte[] blob(String key) {
        return blobs.get(key);
    }

    /** Rows of one kind, in insertion order, with a counter for new ids. */
    public static final class Table {
        private final List<JsonObject> rows = new ArrayList<>();
        private long lastId;

        /** Stores a row; when it lacks idField, the next id (as a string: "1", "2", ...) is set. */
        public synchronized JsonObject insert(String idField, JsonObject row) {
            if (!row.has(idField) || row.get(idField).isJsonNull() || row.get(idField).getAsString().isEmpty()) {
                row.addProperty(idField, String.valueOf(nextId()));
            } else {
                try {
                    lastId = Math.max(lastId, Long.parseLong(row.get(idField).getAsString()));
                } catch (NumberFormatException ignored) {
                    // a non-numeric id keeps the counter as it is
                }
            }
            rows.add(row);
            return row;
        }

        public synchronized long nextId() {
            return ++lastId;
        }

        /** The row whose field equals value (compared as text), or null. */
        public synchronized JsonObject get(String field, String value) {
            return first(row -> value != null && value.equals(text(row, field)));
        }

        public synchronized JsonObject first(Predicate<JsonObject> test) {
            for (JsonObject row : rows) {
                if (test.test(row)) {
                    return row;
                }
            }
            return null;
        }

        public synchronized List<JsonObject> where(Predicate<JsonObject> test) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows) {
                if (test.test(row)) {
                    out.add(row);
                }
            }
            return out;
        }

        public synchronized List<JsonObject> all() {
            return new ArrayList<>(rows);
        }

        public synchronized boolean remove(Predicate<JsonObject> test) {
            return rows.removeIf(test);
        }

        public synchronized int size() {
            return rows.size();
        }
    }

    /** A field of a row as text ("" for absent or null). */
    public static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Page number `page` (1-based) of `size` rows. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /**
     * Cursor paging: the `size` rows after the row whose idField is lastId ("", "0" or unknown =
     * from the start).
     */
    public static List<JsonObject> after(List<JsonObject> rows, String idField, String lastId, int size) {
        int from = 0;
        if (lastId != null && !lastId.isEmpty() && !"0".equals(lastId)) {
            for (int i = 0; i < rows.size(); i++) {
                if (lastId.equals(text(rows.get(i), idField))) {
                    from = i + 1;
                    break;
                }
            }
        }
        return page(rows.subList(Math.min(from, rows.size()), rows.size()), 1, size);
    }
}
