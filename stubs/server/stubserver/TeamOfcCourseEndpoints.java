// Server stand-in: the paid course centre's host (the app's "wosheng" domain) for the team office part.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The course host answers in its own envelope {status, msg, data}: status 200 is success, 401 an
 * unknown course token, 403 a paid section of an album not bought, 404 an unknown album or section.
 * It knows users by the course token (query field "token") that sign-in hands out as
 * user_info.token (table "courseToken" {token, iUserId}).
 * <p>
 * Back-office kinds: "courseType" {id, word} (the course categories, /dictionary/4) and "album"
 * {id, collegeId (a courseType id), albumTitle, author, albumDetail, coverImg, thumbnailNew,
 * bidPrice (in cents), mediaType (1 audio, else video), clickNum, section: [{id, sectionTitle,
 * sectionDuration, freeType (1 free), playUrl, coverImg, thumbnail, sectionDetail}]}.
 * Orders: kind "albumOrder" {iUserId, albumId, goodsType "2", status ("1" paid, "0" unpaid)}. A
 * buy notice (/orders/notifyOrder) only records an unpaid order; an album is bought when it is free
 * (bidPrice 0) or a paid order of the user exists, which only a test puts in.
 */
final class TeamOfcCourseEndpoints implements Routes.Part {

    @Override
    public void register(Routes routes) {
        routes.open("/dictionary/4", host(req -> ok(array(req.store().table("courseType").all(), "id", "word"))))
                .open("/album/list/v2", host(req -> {
                    String college = req.require("collegeId");
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonObject album : req.store().table("album").all()) {
                        if (college.equals(Store.text(album, "collegeId"))) {
                            rows.add(album);
                        }
                    }
                    List<JsonObject> page = Store.page(rows, req.intParam("page", 1), req.intParam("size", 10));
                    JsonArray list = array(page, "id", "albumTitle", "author", "bidPrice", "clickNum", "mediaType", "coverImg", "thumbnailNew");
                    for (int i = 0; i < page.size(); i++) {
                        list.get(i).getAsJsonObject().addProperty("totalEpisode", sections(page.get(i)).size());
                    }
                    JsonObject data = new JsonObject();
                    data.add("albumList", list);
                    return ok(data);
                }))
                .open("/search/getSearchDetail", host(TeamOfcCourseEndpoints::search))
                .open("/album/item/v2", host(TeamOfcCourseEndpoints::album))
                .open("/section/getItem", host(TeamOfcCourseEndpoints::section))
                .open("/orders/notifyOrder", host(req -> {
                    String userId = userId(req);
                    JsonObject album = album(req, req.require("albumId"));
                    if (!bought(req, album, userId)) {
                        JsonObject order = new JsonObject();
                        order.addProperty("iUserId", userId);
                        order.addProperty("albumId", Store.text(album, "id"));
                        order.addProperty("goodsType", "2");
                        order.addProperty("status", "0");
                        req.store().table("albumOrder").insert("id", order);
                    }
                    return ok(array(orders(req, userId, null), "id", "albumId", "status"));
                }))
                .open("/myPage/getMyOrders", host(req -> {
                    String userId = userId(req);
                    JsonArray out = new JsonArray();
                    for (JsonObject order : Store.page(orders(req, userId, req.param("status")), req.intParam("page", 1), req.intParam("size", 10))) {
                        JsonObject album = req.store().table("album").get("id", Store.text(order, "albumId"));
                        JsonObject row = new JsonObject();
                        row.addProperty("albumId", Store.text(album, "id"));
                        row.addProperty("albumTitle", Store.text(album, "albumTitle"));
                        row.addProperty("image", Store.text(album, "coverImg"));
                        row.addProperty("totalEpisode", sections(album).size());
                        row.addProperty("mediaType", mediaType(album));
                        out.add(row);
                    }
                    return ok(out);
                }));
    }

    /** The user's course token, made at the first sign-in (the login answer's user_info.token). */
    static String courseToken(Store store, String userId) {
        JsonObject row = store.table("courseToken").first(t -> userId.equals(Store.text(t, "iUserId")));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            row.addProperty("iUserId", userId);
            store.table("courseToken").insert("token", row);
        }
        return Store.text(row, "token");
    }

    /** Albums whose title holds the keyword, the match marked red as the search screen cuts it out. */
    private static Object search(Req req) {
        String word = req.require("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject album : req.store().table("album").all()) {
            int at = Store.text(album, "albumTitle").toLowerCase().indexOf(word.toLowerCase());
            if (at >= 0) {
                String title = Store.text(album, "albumTitle");
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.text(album, "id"));
                row.addProperty("title", title.substring(0, at) + "<font color='#ff0000'>" + title.substring(at, at + word.length())
                        + "</font>" + title.substring(at + word.length()));
                row.addProperty("author", Store.text(album, "author"));
                row.addProperty("totalEpisode", sections(album).size());
                row.addProperty("bidPrice", number(album, "bidPrice"));
                row.addProperty("thumbnail", Store.text(album, "thumbnailNew"));
                row.addProperty("clickNum", number(album, "clickNum"));
                row.addProperty("mediaType", mediaType(album));
                rows.add(row);
            }
        }
        JsonArray out = new JsonArray();
        Store.page(rows, req.intParam("page", 1), req.intParam("size", 10)).forEach(out::add);
        return ok(out);
    }

    /** The album with its sections; each view counts one more click. Without a token nothing is bought. */
    private static Object album(Req req) {
        JsonObject album = album(req, req.require("albumId"));
        String token = req.param("token", "");
        boolean bought = bought(req, album, token.isEmpty() ? null : userId(req));
        album.addProperty("clickNum", number(album, "clickNum") + 1);
        JsonObject out = new JsonObject();
        for (String field : new String[]{"albumTitle", "albumDetail", "coverImg", "author"}) {
            out.addProperty(field, Store.text(album, field));
        }
        out.addProperty("bidPrice", number(album, "bidPrice"));
        out.addProperty("clickNum", number(album, "clickNum"));
        out.addProperty("totalEpisode", sections(album).size());
        out.addProperty("isBuy", bought ? 1 : 0);
        JsonArray list = new JsonArray();
        for (JsonElement element : sections(album)) {
            JsonObject section = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "sectionTitle", "sectionDuration", "coverImg", "thumbnail", "sectionDetail"}) {
                row.addProperty(field, Store.text(section, field));
            }
            row.addProperty("freeType", free(section) ? 1 : 0);
            row.addProperty("isBuy", bought ? 1 : 0);
            list.add(row);
        }
        out.add("sectionList", list);
        JsonObject data = new JsonObject();
        data.add("album", out);
        return ok(data);
    }

    /** A section to play: its address and a fresh key, for a free section or a bought album. */
    private static Object section(Req req) {
        String userId = userId(req);
        String sectionId = req.require("sectionId");
        for (JsonObject album : req.store().table("album").all()) {
            for (JsonElement element : sections(album)) {
                JsonObject section = element.getAsJsonObject();
                if (sectionId.equals(Store.text(section, "id"))) {
                    if (!free(section) && !bought(req, album, userId)) {
                        throw fail(403, "album not bought");
                    }
                    JsonObject out = section.deepCopy();
                    for (String field : new String[]{"coverImg", "thumbnail", "sectionDetail"}) {
                        out.addProperty(field, Store.text(section, field));
                    }
                    out.addProperty("freeType", free(section) ? 1 : 0);
                    out.addProperty("isBuy", 1);
                    out.addProperty("ak", UUID.randomUUID().toString().replace("-", ""));
                    return ok(out);
                }
            }
        }
        throw fail(404, "no such section");
    }

    private static JsonObject album(Req req, String id) {
        JsonObject album = req.store().table("album").get("id", id);
        if (album == null) {
            throw fail(404, "no such album");
        }
        return album;
    }

    private static String userId(Req req) {
        JsonObject row = req.store().table("courseToken").get("token", req.param("token", ""));
        if (row == null) {
            throw fail(401, "invalid token");
        }
        return Store.text(row, "iUserId");
    }

    private static boolean bought(Req req, JsonObject album, String userId) {
        String id = Store.text(album, "id");
        return number(album, "bidPrice") == 0
                || userId != null && orders(req, userId, "1").stream().anyMatch(o -> id.equals(Store.text(o, "albumId")));
    }

    /** The user's course orders (goodsType 2), of one status or all (status null or empty). */
    private static List<JsonObject> orders(Req req, String userId, String status) {
        return req.store().table("albumOrder").where(o -> userId.equals(Store.text(o, "iUserId"))
                && "2".equals(Store.text(o, "goodsType")) && (status == null || status.isEmpty() || status.equals(Store.text(o, "status"))));
    }

    private static JsonArray sections(JsonObject album) {
        JsonElement sections = album == null ? null : album.get("section");
        return sections != null && sections.isJsonArray() ? sections.getAsJsonArray() : new JsonArray();
    }

    private static boolean free(JsonObject section) {
        return "1".equals(Store.text(section, "freeType"));
    }

    private static int mediaType(JsonObject album) {
        return "1".equals(Store.text(album, "mediaType")) ? 1 : 0;
    }

    private static int number(JsonObject row, String field) {
        String value = Store.text(row, field);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** Rows with only the named fields (absent ones left out). */
    private static JsonArray array(List<JsonObject> rows, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            for (String field : fields) {
                if (row.has(field)) {
                    item.add(field, row.get(field));
                }
            }
            out.add(item);
        }
        return out;
    }

    private static Reply ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.addProperty("msg", "success");
        body.add("data", data);
        return Reply.raw(body);
    }

    private static Failure fail(int status, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("msg", msg);
        return new Failure(Reply.raw(body));
    }

    /** Answers a failure in the course host's own envelope. */
    private static Routes.Handler host(Routes.Handler handler) {
        return req -> {
            try {
                return handler.handle(req);
            } catch (Failure failure) {
                return failure.reply;
            }
        };
    }

    /** A failure in the course host's own envelope. */
    private static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(reply.toJson().toString());
            this.reply = reply;
        }
    }
}
