// Server stand-in: the teamkit part's endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Business cards (profile, tags, introduction, career, honors, albums, agent status), the card
 * engagement figures, QR-code login approval and the version check.
 * Back-office kinds read here: "cardEvent" {iUserId (card owner), visitorId, sName, sAvatar, sAccId,
 * action view|chat|share, channel, iRecordId, sRecordTitle, categoryName, categoryEntireName, sThumbImg, dtDateTime
 * (seconds), for a view also iStaySeconds and iViewPercent},
 * "qrLogin" {sQuery, status}, "appVersion" {sLatestVersion, sForceVersion, sDescribe, sDownloadUrl},
 * "ticket" {sTicketQRCode, sKind training|recruit} (an event's admission ticket), "weather" {lat, lon, cid,
 * parent_city, location, cond_code, tmp} (what the outside weather service knows of a place).
 */
final class TeamKitEndpoints implements Routes.Part {
    static final String NOT_FOUND = "100404";
    static final String NOT_OWNER = "100403";
    static final String BAD_TAG = "100410";
    static final int PAGE = 10;

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/card/cardpreview", req -> card(req, userOrMe(req)))
                .auth("/api/v5/card/getprofile", req -> card(req, userOrMe(req)))
                .auth("/api/v5/card/carddetail", req -> card(req, Store.text(cardById(req, req.require("iCardId")), "iUserId")))
                .auth("/api/v5/card/toagent", TeamKitEndpoints::toAgent)
                .auth("/api/v5/card/tag/create", TeamKitEndpoints::createTag)
                .auth("/api/v5/card/tag/delete", TeamKitEndpoints::deleteTag)
                .auth("/api/v5/card/setting/setprofile", TeamKitEndpoints::setProfile)
                .auth("/api/v5/card/setting/userdescribe", TeamKitEndpoints::setDescribe)
                .auth("/api/v5/card/setcareer", req -> addEntry(req, "sCareer", "iCareerId"))
                .auth("/api/v5/card/modcareer", req -> modifyEntry(req, "sCareer", "iCareerId"))
                .auth("/api/v5/card/delcareer", req -> deleteEntry(req, "sCareer", "iCareerId"))
                .auth("/api/v5/card/sethonor", req -> addEntry(req, "sHonor", "iHonorId"))
                .auth("/api/v5/card/modhonor", req -> modifyEntry(req, "sHonor", "iHonorId"))
                .auth("/api/v5/card/delhonor", req -> deleteEntry(req, "sHonor", "iHonorId"))
                .auth("/api/v5/album/create", TeamKitEndpoints::createAlbum)
                .auth("/api/v5/album/modify", TeamKitEndpoints::modifyAlbum)
                .auth("/api/v5/album/deletealbum", TeamKitEndpoints::deleteAlbum)
                .auth("/api/v5/card/makesharelink", TeamKitEndpoints::shareLink)
                .auth("/api/v8/card/trendchart", TeamKitEndpoints::trendChart)
                .auth("/api/v8/card/trendslist", TeamKitEndpoints::trendsList)
                .auth("/api/v5/card/recentshare", TeamKitEndpoints::recentShare)
                .auth("/api/v6/card/customerlist", TeamKitEndpoints::customerList)
                .auth("/api/v8/card/customerdetail", TeamKitEndpoints::customerDetail)
                .auth("/api/v6/card/setkeycustomer", TeamKitEndpoints::setKeyCustomer)
                .auth("/api/v5/user/qrcodeLogin", TeamKitEndpoints::qrcodeLogin)
                .open("/api/v5/common/checkversion", TeamKitEndpoints::checkVersion)
                .open("/api/v5/foundation/checkversion", TeamKitEndpoints::checkVersion)
                .auth("/api/v5/travel/datelist", TeamKitEndpoints::dateList)
                .auth("/api/v5/training/checkin", req -> checkIn(req, "training"))
                .auth("/api/v5/recruit/checkin", req -> checkIn(req, "recruit"))
                .open("/s6/weather/now", TeamKitEndpoints::weather);
    }

    // ---- the card

    private static String userOrMe(Req req) {
        String id = req.param("iUserId", "");
        return id.isEmpty() ? req.userId() : id;
    }

    /** The card of a user, made on first use from the user's account. */
    static JsonObject cardOf(Store store, String userId) {
        JsonObject user = AccountEndpoints.user(store, userId);
        if (user == null) {
            throw new Reply.Failure(NOT_FOUND, "No such user");
        }
        JsonObject card = store.table("card").get("iUserId", userId);
        if (card == null) {
            card = new JsonObject();
            card.addProperty("iUserId", userId);
            card.addProperty("sName", Store.text(user, "sName"));
            card.addProperty("sAvatar", Store.text(user, "sAvatar"));
            card.addProperty("sPhone", Store.text(user, "sPhone"));
            card.addProperty("iZoneNum", Store.text(user, "iZoneNum"));
            card.addProperty("iGender", 0);
            card.addProperty("sDesc", "");
            card.add("tags", new JsonArray());
            card.add("sCareer", new JsonArray());
            card.add("sHonor", new JsonArray());
            card.add("album", new JsonArray());
            card.addProperty("iCardId", userId);
            store.table("card").insert("iCardId", card);
        }
        return card;
    }

    /** A card's id is its owner's user id; a user's card is made on first use. */
    private static JsonObject cardById(Req req, String cardId) {
        JsonObject card = req.store().table("card").get("iCardId", cardId);
        if (card == null && AccountEndpoints.user(req.store(), cardId) != null) {
            card = cardOf(req.store(), cardId);
        }
        if (card == null) {
            throw new Reply.Failure(NOT_FOUND, "No such card");
        }
        return card;
    }

    /** The signed-in user's own card; a given iCardId must be that card. */
    private static JsonObject ownCard(Req req) {
        JsonObject card = cardOf(req.store(), req.userId());
        String cardId = req.param("iCardId", "");
        if (!cardId.isEmpty() && !cardId.equals(Store.text(card, "iCardId"))) {
            throw new Reply.Failure(NOT_OWNER, "Only the card's owner can change it");
        }
        return card;
    }

    private static JsonObject card(Req req, String userId) {
        JsonObject card = cardOf(req.store(), userId).deepCopy();
        // the card's lists go out under the keys the app reads them by
        card.add("career", card.remove("sCareer"));
        card.add("honor", card.remove("sHonor"));
        JsonObject user = AccountEndpoints.user(req.store(), userId);
        card.addProperty("isAgent", "2".equals(Store.text(user, "cardAgent")) ? 1 : 0);
        card.addProperty("isHolder", userId.equals(req.userId()) ? 1 : 0);
        card.addProperty("sAppletCodeImg", req.baseUrl() + "/card/code/" + Store.text(card, "iCardId"));
        return card;
    }

    private static Object toAgent(Req req) {
        JsonObject user = AccountEndpoints.user(req.store(), req.userId());
        if ("2".equals(Store.text(user, "iDemoUser"))) {
            throw new Reply.Failure(NOT_OWNER, "A demo account cannot open a card");
        }
        user.addProperty("cardAgent", "2");
        return null;
    }

    private static Object createTag(Req req) {
        JsonObject card = ownCard(req);
        String name = req.require("sTagName").trim();
        if (name.isEmpty() || name.length() > 20) {
            throw new Reply.Failure(BAD_TAG, "A tag has 1 to 20 characters");
        }
        JsonArray tags = card.getAsJsonArray("tags");
        for (JsonElement tag : tags) {
            if (name.equals(Store.text(tag.getAsJsonObject(), "sTagName"))) {
                throw new Reply.Failure(BAD_TAG, "The card already has this tag");
            }
        }
        JsonObject tag = new JsonObject();
        String id = String.valueOf(req.store().table("cardTag").nextId());
        tag.addProperty("iTagId", id);
        tag.addProperty("sTagName", name);
        tag.addProperty("iPraiseCnt", 0);
        tag.addProperty("praiseStatus", "0");
        tags.add(tag);
        JsonObject out = new JsonObject();
        out.addProperty("iTagId", id);
        return out;
    }

    private static Object deleteTag(Req req) {
        removeFrom(ownCard(req).getAsJsonArray("tags"), "iTagId", req.require("iTagId"));
        return null;
    }

    private static Object setProfile(Req req) {
        JsonObject card = ownCard(req);
        String name = req.param("sName", "").trim();
        String avatar = req.param("sAvatar", "").trim();
        if (name.isEmpty() || avatar.isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "Name and avatar are required");
        }
        for (String field : new String[]{"sName", "sAvatar", "iZoneNum", "sPositionName", "sWxAccount", "sLocation", "sPhone", "sMail"}) {
            card.addProperty(field, req.param(field, ""));
        }
        card.addProperty("iGender", req.intParam("iGender", 0));
        return null;
    }

    private static Object setDescribe(Req req) {
        String desc = req.param("sDesc", "");
        if (desc.length() > 200) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "The introduction has at most 200 characters");
        }
        ownCard(req).addProperty("sDesc", desc);
        return null;
    }

    // ---- career and honor entries (JSON bodies)

    private static JsonObject body(Req req) {
        JsonObject body = req.json();
        if (body == null) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "A JSON body is required");
        }
        return body;
    }

    private static Object addEntry(Req req, String list, String idField) {
        JsonObject entry = body(req).deepCopy();
        entry.addProperty(idField, String.valueOf(req.store().table(list).nextId()));
        cardOf(req.store(), req.userId()).getAsJsonArray(list).add(entry);
        return null;
    }

    private static Object modifyEntry(Req req, String list, String idField) {
        JsonObject changed = body(req);
        JsonObject entry = find(cardOf(req.store(), req.userId()).getAsJsonArray(list), idField, Store.text(changed, idField));
        for (Map.Entry<String, JsonElement> field : changed.entrySet()) {
            entry.add(field.getKey(), field.getValue().deepCopy());
        }
        return null;
    }

    private static Object deleteEntry(Req req, String list, String idField) {
        removeFrom(cardOf(req.store(), req.userId()).getAsJsonArray(list), idField, req.require(idField));
        return null;
    }

    private static JsonObject find(JsonArray rows, String idField, String id) {
        for (JsonElement row : rows) {
            if (id.equals(Store.text(row.getAsJsonObject(), idField))) {
                return row.getAsJsonObject();
            }
        }
        throw new Reply.Failure(NOT_FOUND, "No such entry");
    }

    private static void removeFrom(JsonArray rows, String idField, String id) {
        rows.remove(find(rows, idField, id));
    }

    // ---- albums

    private static final int MAX_ALBUMS = 6;

    private static Object createAlbum(Req req) {
        JsonObject card = ownCard(req);
        JsonArray albums = card.getAsJsonArray("album");
        if (albums.size() >= MAX_ALBUMS) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "A card has at most " + MAX_ALBUMS + " albums");
        }
        JsonObject album = new JsonObject();
        album.addProperty("iAlbumId", String.valueOf(req.store().table("album").nextId()));
        album.addProperty("sTitle", title(req));
        album.addProperty("dtCommitTime", System.currentTimeMillis() / 1000);
        album.add("picList", new JsonArray());
        addPictures(req, album, req.param("fileIds", ""));
        if (album.getAsJsonArray("picList").size() == 0) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "An album needs a picture");
        }
        albums.add(album);
        return null;
    }

    private static Object modifyAlbum(Req req) {
        JsonObject album = find(ownCard(req).getAsJsonArray("album"), "iAlbumId", req.require("iAlbumId"));
        album.addProperty("sTitle", title(req));
        for (String picId : ids(req.param("picIds", ""))) {
            removeFrom(album.getAsJsonArray("picList"), "iPicId", picId);
        }
        addPictures(req, album, req.param("fileIds", ""));
        return null;
    }

    private static Object deleteAlbum(Req req) {
        removeFrom(ownCard(req).getAsJsonArray("album"), "iAlbumId", req.require("iAlbumId"));
        return null;
    }

    private static String title(Req req) {
        String title = req.param("sTitle", "").trim();
        if (title.isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "An album needs a title");
        }
        return title;
    }

    /** Pictures from uploaded files (their iFileId), served where the upload put them. */
    private static void addPictures(Req req, JsonObject album, String fileIds) {
        JsonArray pics = album.getAsJsonArray("picList");
        for (String fileId : ids(fileIds)) {
            JsonObject file = req.store().table("file").get("iFileId", fileId);
            if (file == null) {
                throw new Reply.Failure(NOT_FOUND, "No such file: " + fileId);
            }
            String url = req.baseUrl() + Uploads.FILES + Store.text(file, "key");
            JsonObject pic = new JsonObject();
            pic.addProperty("iPicId", String.valueOf(req.store().table("albumPic").nextId()));
            pic.addProperty("iFileId", fileId);
            pic.addProperty("iAlbumId", Store.text(album, "iAlbumId"));
            pic.addProperty("sUrl", url);
            pic.addProperty("sThumbnail", url);
            pic.addProperty("dtCommitTime", String.valueOf(System.currentTimeMillis() / 1000));
            pics.add(pic);
        }
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : joined.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static Object shareLink(Req req) {
        String cardId = req.param("iCardId", "");
        JsonObject card = cardId.isEmpty() ? cardOf(req.store(), req.userId()) : cardById(req, cardId);
        String query = "iCardId=" + Store.text(card, "iCardId") + "&iShareUserId=" + req.userId();
        JsonObject out = new JsonObject();
        out.addProperty("url", req.baseUrl() + "/card/share?" + query);
        out.addProperty("query", query);
        out.addProperty("sAppletCodeImg", req.baseUrl() + "/card/code/" + Store.text(card, "iCardId"));
        return out;
    }

    // ---- engagement: what visitors did with the signed-in user's card and shares

    private static List<JsonObject> events(Req req) {
        String me = req.userId();
        return req.store().table("cardEvent").where(e -> me.equals(Store.text(e, "iUserId")));
    }

    private static long time(JsonObject row) {
        String t = Store.text(row, "dtDateTime");
        return t.isEmpty() ? 0 : Long.parseLong(t);
    }

    private static long dayStart(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** Daily counts for the seven days up to today, and totals for this week and the one before. */
    private static Object trendChart(Req req) {
        List<JsonObject> events = events(req);
        long today = dayStart(System.currentTimeMillis() / 1000);
        long first = today - 6 * 86400L;
        JsonObject thisWeek = new JsonObject();
        JsonObject totals = new JsonObject();
        JsonObject lastTotals = new JsonObject();
        for (String action : new String[]{"view", "chat", "share"}) {
            JsonArray days = new JsonArray();
            int total = 0;
            int lastTotal = 0;
            for (int d = 0; d < 7; d++) {
                long from = first + d * 86400L;
                int qty = 0;
                for (JsonObject e : events) {
                    if (action.equals(Store.text(e, "action")) && time(e) >= from && time(e) < from + 86400L) {
                        qty++;
                    }
                }
                JsonObject day = new JsonObject();
                day.addProperty("date", from);
                day.addProperty("qty", qty);
                days.add(day);
                total += qty;
            }
            for (JsonObject e : events) {
                if (action.equals(Store.text(e, "action")) && time(e) >= first - 7 * 86400L && time(e) < first) {
                    lastTotal++;
                }
            }
            thisWeek.add(action, days);
            totals.addProperty(action + "Total", total);
            lastTotals.addProperty(action + "Total", lastTotal);
        }
        JsonObject summary = new JsonObject();
        summary.add("thisWeek", totals);
        summary.add("lastWeek", lastTotals);
        JsonObject out = new JsonObject();
        out.add("thisWeek", thisWeek);
        out.add("summary", summary);
        return out;
    }

    /** Newest first ("asc": oldest first); the page after the row with time `timestamp`. */
    private static List<JsonObject> ordered(List<JsonObject> rows, String orderMode, String timestamp) {
        boolean asc = "asc".equalsIgnoreCase(orderMode);
        rows.sort(asc ? Comparator.comparingLong(TeamKitEndpoints::time) : Comparator.comparingLong(TeamKitEndpoints::time).reversed());
        List<JsonObject> out = new ArrayList<>();
        long cursor = timestamp == null || timestamp.isEmpty() || "0".equals(timestamp) ? -1 : Long.parseLong(timestamp);
        for (JsonObject row : rows) {
            if (cursor < 0 || (asc ? time(row) > cursor : time(row) < cursor)) {
                out.add(row);
            }
            if (out.size() == PAGE) {
                break;
            }
        }
        return out;
    }

    private static boolean isKey(Req req, String visitorId) {
        return req.store().table("keyCustomer").first(k -> req.userId().equals(Store.text(k, "iUserId"))
                && visitorId.equals(Store.text(k, "visitorId"))) != null;
    }

    private static JsonObject record(Req req, JsonObject e, List<JsonObject> all) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"channel", "action", "iRecordId", "sRecordTitle", "sThumbImg", "dtDateTime", "sName", "sAvatar",
                "categoryName", "categoryEntireName"}) {
            if (e.has(field)) {
                row.add(field, e.get(field).deepCopy());
            }
        }
        row.addProperty("iUserId", Store.text(e, "visitorId"));
        String recordId = Store.text(e, "iRecordId");
        int views = 0;
        int shares = 0;
        List<String> viewers = new ArrayList<>();
        for (JsonObject other : all) {
            if (!recordId.equals(Store.text(other, "iRecordId"))) {
                continue;
            }
            if ("view".equals(Store.text(other, "action"))) {
                views++;
                if (!viewers.contains(Store.text(other, "visitorId"))) {
                    viewers.add(Store.text(other, "visitorId"));
                }
            } else if ("share".equals(Store.text(other, "action"))) {
                shares++;
            }
        }
        int stay = 0;
        int percent = 0;
        for (JsonObject other : all) {
            if (recordId.equals(Store.text(other, "iRecordId")) && "view".equals(Store.text(other, "action"))) {
                stay += other.has("iStaySeconds") ? other.get("iStaySeconds").getAsInt() : 0;
                percent += other.has("iViewPercent") ? other.get("iViewPercent").getAsInt() : 0;
            }
        }
        row.addProperty("stayTimeLabel", (views == 0 ? 0 : stay / views) + "s");
        row.addProperty("viewPercentLabel", (views == 0 ? 0 : percent / views) + "%");
        row.addProperty("viewQty", String.valueOf(views));
        row.addProperty("viewUserQty", String.valueOf(viewers.size()));
        row.addProperty("shareQty", String.valueOf(shares));
        row.addProperty("isKeyCustomer", isKey(req, Store.text(e, "visitorId")) ? 1 : 0);
        return row;
    }

    private static Object trendsList(Req req) {
        List<JsonObject> all = events(req);
        String visitor = req.param("iUserId", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : all) {
            if (visitor.isEmpty() || visitor.equals(Store.text(e, "visitorId"))) {
                rows.add(e);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject e : ordered(rows, req.param("orderMode", ""), req.param("timestamp", ""))) {
            out.add(record(req, e, all));
        }
        return out;
    }

    /** The signed-in user's own shares: one row a shared record, with what visitors did with it. */
    private static Object recentShare(Req req) {
        List<JsonObject> all = events(req);
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject e : all) {
            if ("share".equals(Store.text(e, "action")) && req.userId().equals(Store.text(e, "visitorId"))) {
                JsonObject seen = latest.get(Store.text(e, "iRecordId"));
                if (seen == null || time(e) > time(seen)) {
                    latest.put(Store.text(e, "iRecordId"), e);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject e : ordered(new ArrayList<>(latest.values()), req.param("orderMode", ""), req.param("timestamp", ""))) {
            out.add(record(req, e, all));
        }
        return out;
    }

    /**
     * Visitors of the card, one row each, newest contact first ("asc": oldest first): by last chat, then by dtKeyTime,
     * which is when a key customer was made one and, for the others, their last visit (never 0: the app takes a
     * dtKeyTime of "0" for a first page). A page after the row (dtLastChatTime, dtKeyTime) the app sends back.
     */
    private static Object customerList(Req req) {
        Map<String, JsonObject> customers = new LinkedHashMap<>();
        for (JsonObject e : events(req)) {
            String visitor = Store.text(e, "visitorId");
            if (visitor.isEmpty() || visitor.equals(req.userId())) {
                continue;
            }
            JsonObject c = customers.get(visitor);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("iUserId", visitor);
                c.addProperty("sName", Store.text(e, "sName"));
                c.addProperty("sAvatar", Store.text(e, "sAvatar"));
                c.addProperty("sAccId", Store.text(e, "sAccId"));
                c.addProperty("dtLastChatTime", "0");
                c.addProperty("dtLastChatTimeLabel", "");
                c.addProperty("dtLastChatText", "");
                c.addProperty("dtKeyTime", 1L);
                customers.put(visitor, c);
            }
            c.addProperty("dtKeyTime", Math.max(c.get("dtKeyTime").getAsLong(), time(e)));
            if ("chat".equals(Store.text(e, "action")) && time(e) > Long.parseLong(Store.text(c, "dtLastChatTime"))) {
                c.addProperty("dtLastChatTime", String.valueOf(time(e)));
                c.addProperty("dtLastChatTimeLabel", dateTime(time(e)));
                c.addProperty("dtLastChatText", Store.text(e, "sRecordTitle"));
            }
        }
        for (JsonObject key : req.store().table("keyCustomer").where(k -> req.userId().equals(Store.text(k, "iUserId")))) {
            JsonObject c = customers.get(Store.text(key, "visitorId"));
            if (c != null) {
                c.addProperty("dtKeyTime", Long.parseLong(Store.text(key, "dtKeyTime")));
            }
        }
        List<JsonObject> rows = new ArrayList<>(customers.values());
        Comparator<JsonObject> order = Comparator.<JsonObject>comparingLong(c -> Long.parseLong(Store.text(c, "dtLastChatTime")))
                .thenComparingLong(c -> c.get("dtKeyTime").getAsLong());
        boolean asc = "asc".equalsIgnoreCase(req.param("orderMode", ""));
        rows.sort(asc ? order : order.reversed());
        String keyTime = req.param("dtKeyTime", "");
        JsonObject cursor = new JsonObject();
        cursor.addProperty("dtLastChatTime", req.param("dtLastChatTime", "").isEmpty() ? "0" : req.param("dtLastChatTime", ""));
        cursor.addProperty("dtKeyTime", keyTime.isEmpty() ? 0 : Long.parseLong(keyTime));
        boolean firstPage = keyTime.isEmpty() || "0".equals(keyTime);
        JsonArray out = new JsonArray();
        for (JsonObject c : rows) {
            if (!firstPage && (asc ? order.compare(c, cursor) <= 0 : order.compare(c, cursor) >= 0)) {
                continue;
            }
            if (out.size() == PAGE) {
                break;
            }
            out.add(c);
        }
        return out;
    }

    private static String dateTime(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date(seconds * 1000));
    }

    private static Object customerDetail(Req req) {
        String visitor = req.require("iUserId");
        List<JsonObject> all = events(req);
        JsonObject out = null;
        int views = 0;
        int chats = 0;
        int shares = 0;
        long lastChat = 0;
        List<JsonObject> theirs = new ArrayList<>();
        for (JsonObject e : all) {
            if (!visitor.equals(Store.text(e, "visitorId"))) {
                continue;
            }
            if (out == null) {
                out = new JsonObject();
                out.addProperty("iUserId", visitor);
                out.addProperty("sName", Store.text(e, "sName"));
                out.addProperty("sAvatar", Store.text(e, "sAvatar"));
                out.addProperty("sAccId", Store.text(e, "sAccId"));
            }
            String action = Store.text(e, "action");
            if ("view".equals(action)) {
                views++;
            } else if ("chat".equals(action)) {
                chats++;
                lastChat = Math.max(lastChat, time(e));
            } else if ("share".equals(action)) {
                shares++;
            }
            theirs.add(e);
        }
        if (out == null) {
            throw new Reply.Failure(NOT_FOUND, "No such customer");
        }
        out.addProperty("viewTotal", String.valueOf(views));
        out.addProperty("chatTotal", String.valueOf(chats));
        out.addProperty("shareTotal", String.valueOf(shares));
        out.addProperty("dtLastChatTime", lastChat == 0 ? "" : dateTime(lastChat));
        out.addProperty("isKeyCustomer", isKey(req, visitor) ? 1 : 0);
        JsonArray list = new JsonArray();
        for (JsonObject e : ordered(theirs, "", "")) {
            list.add(record(req, e, all));
        }
        out.add("list", list);
        return out;
    }

    private static Object setKeyCustomer(Req req) {
        String visitor = req.require("iUserId");
        String action = req.require("action");
        String me = req.userId();
        req.store().table("keyCustomer").remove(k -> me.equals(Store.text(k, "iUserId")) && visitor.equals(Store.text(k, "visitorId")));
        if ("add".equals(action)) {
            JsonObject key = new JsonObject();
            key.addProperty("iUserId", me);
            key.addProperty("visitorId", visitor);
            key.addProperty("dtKeyTime", System.currentTimeMillis() / 1000);
            req.store().table("keyCustomer").insert("id", key);
        } else if (!"remove".equals(action)) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "action is add or remove");
        }
        return null;
    }

    // ---- QR-code login on another device, and the version check

    /** "status" marks the code scanned, "login" signs the other device in as this user, "cancel" drops it. */
    private static Object qrcodeLogin(Req req) {
        String query = req.require("sQuery");
        JsonObject login = req.store().table("qrLogin").get("sQuery", query);
        if (login == null || "cancel".equals(Store.text(login, "status")) || "login".equals(Store.text(login, "status"))) {
            throw new Reply.Failure(NOT_FOUND, "The QR code has expired");
        }
        String action = req.require("sAction");
        if (!"status".equals(action) && !"login".equals(action) && !"cancel".equals(action)) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "sAction is status, login or cancel");
        }
        login.addProperty("status", action);
        if ("login".equals(action)) {
            login.addProperty("iUserId", req.userId());
            login.addProperty("dtk", req.store().newToken(req.userId()));
        }
        return null;
    }

    private static Object checkVersion(Req req) {
        List<JsonObject> versions = req.store().table("appVersion").all();
        if (versions.isEmpty()) {
            throw new Reply.Failure(NOT_FOUND, "No version published");
        }
        JsonObject latest = versions.get(versions.size() - 1).deepCopy();
        latest.addProperty("isCompel", compare(req.param("sVersion", "0"), Store.text(latest, "sForceVersion")) < 0);
        return latest;
    }

    /** Dotted versions compared number by number: "1.2.10" is after "1.2.9". */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    // ---- check-in at an event by its ticket's QR code, and the outside weather service

    private static Object checkIn(Req req, String kind) {
        String code = req.require("sTicketQRCode");
        JsonObject ticket = req.store().table("ticket").first(t -> code.equals(Store.text(t, "sTicketQRCode")) && kind.equals(Store.text(t, "sKind")));
        if (ticket == null) {
            throw new Reply.Failure(NOT_FOUND, "No such ticket");
        }
        if (!Store.text(ticket, "iCheckedUserId").isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "This ticket has been checked in");
        }
        ticket.addProperty("iCheckedUserId", req.userId());
        ticket.addProperty("dtCheckTime", System.currentTimeMillis() / 1000);
        return null;
    }

    /** The service's own answer (no envelope): the nearest known place to "lat,lon"; for "auto_ip" the first place it knows. */
    private static Object weather(Req req) {
        String[] at = req.param("location", "").split(",");
        JsonObject place = "auto_ip".equals(req.param("location", "")) ? req.store().table("weather").first(r -> true) : null;
        double best = Double.MAX_VALUE;
        for (JsonObject row : req.store().table("weather").all()) {
            if (at.length != 2) break;
            double d = Math.hypot(Double.parseDouble(at[0]) - row.get("lat").getAsDouble(), Double.parseDouble(at[1]) - row.get("lon").getAsDouble());
            if (d < best) {
                best = d;
                place = row;
            }
        }
        JsonObject entry = new JsonObject();
        if (place == null) {
            entry.addProperty("status", "unknown location");
        } else {
            JsonObject basic = new JsonObject();
            for (String f : new String[]{"cid", "parent_city", "location"}) basic.addProperty(f, Store.text(place, f));
            JsonObject now = new JsonObject();
            for (String f : new String[]{"cond_code", "tmp"}) now.addProperty(f, Store.text(place, f));
            entry.add("basic", basic);
            entry.add("now", now);
            entry.addProperty("status", "ok");
        }
        JsonArray list = new JsonArray();
        list.add(entry);
        JsonObject out = new JsonObject();
        out.add("HeWeather6", list);
        return Reply.raw(out);
    }

    /** A card owner's trips (the itinerary part's "travel" rows): iNow 1 all, 2 those under way today; page iPage (from 0) of iSize. */
    private static Object dateList(Req req) {
        String owner = userOrMe(req);
        long today = dayStart(System.currentTimeMillis() / 1000);
        boolean onlyToday = req.intParam("iNow", 1) == 2;
        List<JsonObject> trips = req.store().table("travel").where(t -> owner.equals(Store.text(t, "iUserId"))
                && (!onlyToday || (t.get("dtStartDate").getAsLong() < today + 86400L && t.get("dtEndDate").getAsLong() >= today)));
        trips.sort(Comparator.comparingLong(t -> t.get("dtStartDate").getAsLong()));
        int size = Math.max(1, req.intParam("iSize", PAGE));
        long from = (long) Math.max(0, req.intParam("iPage", 0)) * size;
        JsonArray list = new JsonArray();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy.MM.dd", java.util.Locale.US);
        for (long i = from; i < Math.min(trips.size(), from + size); i++) {
            JsonObject trip = trips.get((int) i);
            JsonObject row = new JsonObject();
            row.addProperty("iTravelId", Store.text(trip, "iTravelId"));
            row.addProperty("sTitle", Store.text(trip, "sTitle"));
            row.addProperty("dtStartDate", format.format(new java.util.Date(trip.get("dtStartDate").getAsLong() * 1000)));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("number", String.valueOf(trips.size()));
        out.add("list", list);
        return out;
    }
}
