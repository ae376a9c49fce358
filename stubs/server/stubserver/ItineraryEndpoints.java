// Server stand-in: the itinerary part's endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Trips (table "travel", dates in seconds), their day entries (table "travelItem": iType 1 traffic,
 * 2 place, 3 other) and their preparation list (table "travelReady"), all of the calling user.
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
                .auth("/api/v5/travel/createtraffic", req -> item(req, 1, "iTrafficId", "aTrafficInfo"))
                .auth("/api/v5/travel/createlocation", req -> item(req, 2, "iLocationId", "aLocationInfo"))
                .auth("/api/v5/travel/createother", req -> item(req, 3, "iOtherId", "aOtherInfo"))
                .auth("/api/v5/travel/createready", ItineraryEndpoints::ready)
                .auth("/api/v5/travel/removeitem", req -> {
                    String id = req.require("iDataId");
                    String type = req.require("iType");
                    boolean gone = "4".equals(type)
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
            row.addProperty("iTravelStatus", now < start ? 1 : now < end + DAY ? 2 : 3);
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
        JsonArray days = new JsonArray();
        for (long day = start, n = 1; day <= end; day += DAY, n++) {
            JsonObject group = new JsonObject();
            group.addProperty("dayNumber", String.valueOf(n));
            group.addProperty("sTravelDate", day);
            group.addProperty("sDate", date(day));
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
        for (JsonObject row : req.store().table("travelReady").where(i -> id.equals(Store.text(i, "iTravelId")))) {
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
        JsonObject info = body.deepCopy();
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
        for (String field : body.keySet()) {
            row.add(field, body.get(field));
        }
        row.addProperty("iUserId", req.userId());
        if (id.isEmpty()) {
            req.store().table("travelReady").insert("iReadyId", row);
        }
        return null;
    }

    /** aItemList: the entries of each day in their new order ({iSortId, dtTravelDate} per entry, in order). */
    private static Object sort(Req req) {
        JsonObject body = req.json();
        trip(req, Store.text(body, "iTravelId"));
        JsonElement list = body.get("aItemList");
        if (list != null && list.isJsonArray()) {
            long order = 0;
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject entry = element.getAsJsonObject();
                JsonObject item = req.store().table("travelItem").get("iSortId", Store.text(entry, "iSortId"));
                if (item != null && req.userId().equals(Store.text(item, "iUserId"))) {
                    item.addProperty("iSort", order++);
                    if (entry.has("dtTravelDate")) {
                        item.addProperty("dtTravelDate", entry.get("dtTravelDate").getAsLong());
                    }
                }
            }
        }
        return null;
    }
}
