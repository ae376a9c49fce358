// Server stand-in: what only the server's back office makes (courses, products, news, VIP...), put in by a test.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * {@code StubServer.backOffice().put("course", "{\"sTitle\":\"Basics\"}")} stores a row of that kind
 * (an "id" is added when the row has none) and returns it. Endpoints read the same rows through
 * {@code req.store().table(kind)}. Payment, VIP and membership are unpaid / not VIP unless a test
 * puts a row in: kind "vip" with the user's iUserId (it becomes user_info.vip at sign-in).
 */
public final class BackOffice {
    private final Store store;

    BackOffice(Store store) {
        this.store = store;
    }

    public JsonObject put(String kind, String json) {
        return put(kind, new JsonParser().parse(json).getAsJsonObject());
    }

    public JsonObject put(String kind, JsonObject row) {
        return store.table(kind).insert("id", row);
    }
}
