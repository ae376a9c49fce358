// Server stand-in: the app's response envelope {ret, msg, data} (com.renvanix.common.BaseResponse).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** One answer in the app's envelope. A handler returns one, or throws {@link Failure} to stop early. */
public final class Reply {
    /** The ret that BaseResponse.isSuccess() accepts. */
    public static final String OK = "0";
    /** Missing or unknown token: CommonHttpHandler logs the user out on it. */
    public static final String NOT_LOGGED_IN = "1001";
    /** A required field is missing or malformed. */
    public static final String BAD_REQUEST = "100001";

    public final String ret;
    public final String msg;
    public final JsonElement data;

    private Reply(String ret, String msg, JsonElement data) {
        this.ret = ret;
        this.msg = msg;
        this.data = data;
    }

    /** Success with data: a JsonElement, or any object that Gson turns into JSON (null = no data). */
    public static Reply ok(Object data) {
        return new Reply(OK, "success", toTree(data));
    }

    public static Reply fail(String ret, String msg) {
        return new Reply(ret, msg, JsonNull.INSTANCE);
    }

    /** Failure that still carries data (some screens read data on a failed ret). */
    public static Reply fail(String ret, String msg, Object data) {
        return new Reply(ret, msg, toTree(data));
    }

    /** An outside service's own answer, sent as it is (no envelope). */
    public static Reply raw(JsonObject body) {
        return new Reply(null, null, body);
    }

    public JsonObject toJson() {
        if (ret == null) {
            return (JsonObject) data;
        }
        JsonObject json = new JsonObject();
        json.addProperty("ret", ret);
        json.addProperty("msg", msg);
        json.add("data", data);
        return json;
    }

    static JsonElement toTree(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        if (data instanceof JsonElement) {
            return (JsonElement) data;
        }
        return new Gson().toJsonTree(data);
    }

    /** Thrown by a handler (or a Req helper) to answer with a failed envelope. */
    public static final class Failure extends RuntimeException {
        public final Reply reply;

        public Failure(String ret, String msg) {
            super(ret + " " + msg);
            this.reply = fail(ret, msg);
        }
    }
}
