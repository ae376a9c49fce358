// Server stand-in: the itinerary part's endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Trips (table "travel", dates in seconds), their day entries (table "travelItem": iType 1 place,
 * 2 traffic, 3 other) and their preparation list (table "travelReady"), all of the calling user.
 */
final class ItineraryEndpoints implements Routes.Part {
    private static final long DAY = 24 * 60 * 60;

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/travel/travellist", ItineraryEndpoints::list)
                .auth("/api/v5/travel/travellistsearch", req -> {
                    String title = req.param("sTitle", "");
                    return listOf(req, mine(req, t -> Store.text(t, "sTitle").contains(title)));
                })
                .auth("/api/v5/travel/removetravel", req -> {
                    JsonObject trip = trip(req, req.require("iTravelId"));
                    String id = Store.text(trip, "iTravelId");
                    req.store().table("travel").remove(t -> id.equals(Store.text(t, "iTravelId")));
                    req.store().table("travelItem").remove(i -> id.equals(Store.text(i, "iTravelId")));
                    req.store().table("travelReady").remove(i -> id.equals(Store.text(i, "iTravelId")));
                    return null;
                })
                .auth("/api/v5/travel/createtravel", ItineraryEndpoints::create)
                .auth("/api/v5/travel/createcopy", ItineraryEndpoints::copy)
                .auth("/api/v5/travel/traveldetail", ItineraryEndpoints::detail)
                .auth("/api/v5/travel/createtraffic", req -> item(req, 2, "iTrafficId", "aTrafficInfo"))
                .auth("/api/v5/travel/createlocation", req -> item(req, 1, "iLocationId", "aLocationInfo"))
                .auth("/api/v5/travel/createother", req -> item(req, 3, "iOtherId", "aOtherInfo"))
                .auth("/api/v5/travel/createready", ItineraryEndpoints::ready)
                .auth("/api/v5/travel/removeitem", req -> {
                    String id = req.require("iDataId");
                    String type = req.require("iType");
                    boolean gone = "0".equals(type)
                            ? req.store().table("travelReady").remove(r -> id.equals(Store.text(r, "iReadyId")) && req.userId().equals(Store.text(r, "iUserId")))
                            : req.store().table("travelItem").remove(i -> id.equals(Store.text(i, "iSortId")) && type.equals(Store.text(i, "iType"))
                            && req.userId().equals(Store.text(i, "iUserId")));
                    if (!gone) {
                        throw new Reply.Failure(Reply.BAD_REQUEST, "no such entry");
                    }
                    return null;
                })
                .auth("/api/v5/travel/saveitemsort", ItineraryEndpoints::sort);
    }

    private static List<JsonObject> mine(Req req, java.util.function.Predicate<JsonObject> test) {
        return req.store().table("travel").where(t -> req.userId().equals(Store.text(t, "iUserId")) && test.test(t));
    }

    private static JsonObject trip(Req req, String id) {
        JsonObject trip = req.store().table("travel").get("iTravelId", id);
        if (trip == null || !req.userId().equals(Store.text(trip, "iUserId"))) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no such trip");
        }
        return trip;
    }

    /** iOverdue "2": trips that have ended; anything else: trips not yet over. Page iPage of iSize, shifted back by iDelSize deleted rows. */
    private static Object list(Req req) {
        long now = System.currentTimeMillis() / 1000;
        boolean past = "2".equals(req.param("iOverdue", "1"));
        String title = req.param("sTitle", "");
        List<JsonObject> rows = mine(req, t -> (t.get("dtEndDate").getAsLong() + DAY <= now) == past
                && Store.text(t, "sTitle").contains(title));
        int size = req.intParam("iSize", 10);
        int from = Math.max(0, (req.intParam("iPage", 1) - 1) * size - req.intParam("iDelSize", 0));
        JsonObject answer = listOf(req, from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size)));
        answer.addProperty("total", rows.size());
        return answer;
    }

    private static JsonObject listOf(Req req, List<JsonObject> rows) {
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        for (JsonObject trip : rows) {
            JsonObject row = trip.deepCopy();
            long start = trip.get("dtStartDate").getAsLong();
            long end = trip.get("dtEndDate").getAsLong();
            row.addProperty("dtTravelDate", date(start) + " - " + date(end));
            row.addProperty("iTotalDays", String.valueOf((end - start) / DAY + 1));
            row.addProperty("remainderDays", Math.max(0, (start - now + DAY - 1) / DAY));
            // as the list reads it: 3 not started (remainderDays to go), 1 under way, 2 over
            row.addProperty("iTravelStatus", now < start ? 3 : now < end + DAY ? 1 : 2);
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", rows.size());
        answer.add("travelList", list);
        return answer;
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(new Date(seconds * 1000));
    }

    /** Creates a trip, or edits it when iTravelId names one of the caller's trips. */
    private static Object create(Req req) {
        JsonObject body = req.json();
        String id = Store.text(body, "iTravelId");
        JsonObject trip = id.isEmpty() ? new JsonObject() : trip(req, id);
        trip.addProperty("iUserId", req.userId());
        trip.addProperty("sTitle", Store.text(body, "sTitle"));
        trip.addProperty("sImage", Store.text(body, "sImage"));
        trip.addProperty("dtStartDate", body.get("dtStartDate").getAsLong());
        trip.addProperty("dtEndDate", body.get("dtEndDate").getAsLong());
        if (id.isEmpty()) {
            req.store().table("travel").insert("iTravelId", trip);
        }
        return listOf(req, java.util.Collections.singletonList(trip)).getAsJsonArray("travelList").get(0);
    }

    /** Copies a trip with its entries and preparation list to new dates, keeping each entry's day offset. */
    private static Object copy(Req req) {
        JsonObject body = req.json();
        JsonObject source = trip(req, Store.text(body, "iTravelId"));
        JsonObject trip = source.deepCopy();
        trip.remove("iTravelId");
        if (!Store.text(body, "sTitle").isEmpty()) {
            trip.addProperty("sTitle", Store.text(body, "sTitle"));
        }
        long shift = body.get("dtStartDate").getAsLong() - source.get("dtStartDate").getAsLong();
        trip.addProperty("dtStartDate", body.get("dtStartDate").getAsLong());
        trip.addProperty("dtEndDate", body.get("dtEndDate").getAsLong());
        req.store().table("travel").insert("iTravelId", trip);
        String from = Store.text(source, "iTravelId");
        for (JsonObject item : req.store().table("travelItem").where(i -> from.equals(Store.text(i, "iTravelId")))) {
            JsonObject copy = item.deepCopy();
            copy.remove("iSortId");
            copy.addProperty("iTravelId", Store.text(trip, "iTravelId"));
            copy.addProperty("dtTravelDate", item.get("dtTravelDate").getAsLong() + shift);
            req.store().table("travelItem").insert("iSortId", copy);
        }
        for (JsonObject ready : req.store().table("travelReady").where(i -> from.equals(Store.text(i, "iTravelId")))) {
            JsonObject copy = ready.deepCopy();
            copy.remove("iReadyId");
            copy.addProperty("iTravelId", Store.text(trip, "iTravelId"));
            req.store().table("travelReady").insert("iReadyId", copy);
        }
        return listOf(req, java.util.Collections.singletonList(trip)).getAsJsonArray("travelList").get(0);
    }

    /** The trip, one group per day from start to end with that day's entries in their order, and the preparation list. */
    private static Object detail(Req req) {
        JsonObject trip = trip(req, req.require("iTravelId"));
        String id = Store.text(trip, "iTravelId");
        long start = trip.get("dtStartDate").getAsLong();
        long end = trip.get("dtEndDate").getAsLong();
        List<JsonObject> items = req.store().table("travelItem").where(i -> id.equals(Store.text(i, "iTravelId")));
        items.sort((a, b) -> Long.compare(a.get("iSort").getAsLong(), b.get("iSort").getAsLong()));
        List<JsonObject> readyRows = req.store().table("travelReady").where(i -> id.equals(Store.text(i, "iTravelId")));
        readyRows.sort((a, b) -> Long.compare(a.get("iSort").getAsLong(), b.get("iSort").getAsLong()));
        JsonArray days = new JsonArray();
        for (long day = start, n = 1; day <= end; day += DAY, n++) {
            JsonObject group = new JsonObject();
            group.addProperty("dayNumber", "Day " + n);
            group.addProperty("sTravelDate", day);
            group.addProperty("sDate", date(day));
            group.addProperty("sWeekDate", new SimpleDateFormat("EEE", Locale.US).format(new Date(day * 1000)));
            JsonArray list = new JsonArray();
            for (JsonObject item : items) {
                long at = item.get("dtTravelDate").getAsLong();
                if (at >= day && at < day + DAY) {
                    list.add(item);
                }
            }
            group.add("aItemList", list);
            days.add(group);
        }
        JsonArray ready = new JsonArray();
        for (JsonObject row : readyRows) {
            ready.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("travelArr", listOf(req, java.util.Collections.singletonList(trip)).getAsJsonArray("travelList").get(0));
        answer.add("travelItemList", days);
        answer.add("readyList", ready);
        return answer;
    }

    /** Creates or edits (own id field set) one day entry; its info object is what the app sent. */
    private static Object item(Req req, int type, String idField, String infoField) {
        JsonObject body = req.json();
        trip(req, Store.text(body, "iTravelId"));
        String id = Store.text(body, idField);
        JsonObject item = id.isEmpty() ? new JsonObject()
                : req.store().table("travelItem").first(i -> id.equals(Store.text(i, "iSortId")) && req.userId().equals(Store.text(i, "iUserId")));
        if (item == null) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no such entry");
        }
        item.addProperty("iUserId", req.userId());
        item.addProperty("iTravelId", Store.text(body, "iTravelId"));
        item.addProperty("iType", type);
        item.addProperty("dtTravelDate", body.has("dtTravelDate") ? body.get("dtTravelDate").getAsLong() : 0);
        if (id.isEmpty()) {
            item.addProperty("iSort", req.store().table("travelItem").nextId());
            req.store().table("travelItem").insert("iSortId", item);
        }
        JsonObject info = withImages(body);
        String start = clock(body, "dtStartTime");
        String end = clock(body, "dtEndTime");
        info.addProperty("dtStartTime", start);
        info.addProperty("dtEndTime", end);
        info.addProperty("dtTime", start.isEmpty() || end.isEmpty() ? start : start + "-" + end);
        info.addProperty(idField, Store.text(item, "iSortId"));
        item.add(infoField, info);
        return null;
    }

    private static Object ready(Req req) {
        JsonObject body = req.json();
        trip(req, Store.text(body, "iTravelId"));
        String id = Store.text(body, "iReadyId");
        JsonObject row = id.isEmpty() ? new JsonObject() : req.store().table("travelReady").get("iReadyId", id);
        if (row == null || (!id.isEmpty() && !req.userId().equals(Store.text(row, "iUserId")))) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no such entry");
        }
        JsonObject sent = withImages(body);
        for (String field : sent.keySet()) {
            row.add(field, sent.get(field));
        }
        row.addProperty("iUserId", req.userId());
        if (id.isEmpty()) {
            row.addProperty("iSort", req.store().table("travelReady").nextId());
            req.store().table("travelReady").insert("iReadyId", row);
        }
        return null;
    }

    /** The entry as the app reads it back: the sent photos (sImage) as sImageList, the first as sImage, their count. */
    private static JsonObject withImages(JsonObject body) {
        JsonObject info = body.deepCopy();
        JsonArray images = body.has("sImage") && body.get("sImage").isJsonArray() ? body.getAsJsonArray("sImage") : new JsonArray();
        info.add("sImageList", images);
        info.addProperty("sImage", images.size() > 0 ? images.get(0).getAsString() : "");
        info.addProperty("sImageCnt", images.size() > 0 ? String.valueOf(images.size()) : "");
        if (!body.has("sItemList")) {
            info.add("sItemList", new JsonArray());
        }
        return info;
    }

    /** A sent time (seconds, the day's date plus the clock time) as "HH:mm"; "" when none was sent. */
    private static String clock(JsonObject body, String field) {
        long at = body.has(field) ? body.get(field).getAsLong() : 0;
        if (at <= 0) {
            return "";
        }
        long day = body.has("dtTravelDate") ? body.get("dtTravelDate").getAsLong() : 0;
        long seconds = ((at - day) % DAY + DAY) % DAY;
        return String.format(Locale.US, "%02d:%02d", seconds / 3600, seconds / 60 % 60);
    }

    /**
     * aItemList: a JSON array as text, its first string the preparation ids in their new order, then
     * one string per day of the trip with that day's entry ids (iSortId) in order, each joined by commas.
     */
    private static Object sort(Req req) {
        JsonObject body = req.json();
        JsonObject trip = trip(req, Store.text(body, "iTravelId"));
        JsonArray lists;
        try {
            lists = new com.google.gson.JsonParser().parse(Store.text(body, "aItemList")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "bad aItemList");
        }
        long start = trip.get("dtStartDate").getAsLong();
        long order = 0;
        for (int n = 0; n < lists.size(); n++) {
            for (String id : lists.get(n).getAsString().split(",")) {
                if (id.isEmpty()) {
                    continue;
                }
                JsonObject row = req.store().table(n == 0 ? "travelReady" : "travelItem").get(n == 0 ? "iReadyId" : "iSortId", id);
                if (row == null || !req.userId().equals(Store.text(row, "iUserId"))) {
                    continue;
                }
                row.addProperty("iSort", order++);
                if (n > 0) {
                    long day = start + (n - 1) * DAY;
                    long at = row.get("dtTravelDate").getAsLong();
                    row.addProperty("dtTravelDate", day + ((at - start) % DAY + DAY) % DAY);
                }
            }
        }
        return null;
    }
}
