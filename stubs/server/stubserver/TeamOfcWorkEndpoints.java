// Server stand-in: the teamofc part's work reports, schedules, team calendar and meeting rooms.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Team office, second block (TeamApiService Report/Schedule/Calendar/MeetingRoom services). Reports
 * ("report"), calendar events ("calendar"), rooms ("room") and bookings ("roomapply") belong to the
 * user's current team (user.iteamId); schedule entries ("schedule") to the user. Booking purposes are
 * back-office data (kind "meetinguse": iUseId, sName), as are calendar categories (kind
 * "calendarcategory": iCateId, sCateName). A member (role 3) sees and changes only their own reports
 * and bookings; managers and assistants see the team's and decide bookings.
 */
final class TeamOfcWorkEndpoints implements Routes.Part {
    static final String NO_TEAM = TeamOfcEndpoints.NO_TEAM;
    static final String NOT_MANAGER = TeamOfcEndpoints.NOT_MANAGER;
    static final String NOT_FOUND = TeamOfcEndpoints.NOT_FOUND;
    static final String ROOM_TAKEN = "200010";
    static final String[] REPORT_TYPES = {"", "daily", "week", "month"};

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/report/list", TeamOfcWorkEndpoints::reportList)
                .auth("/api/v5/report/setdaily", req -> {
                    JsonObject body = req.json();
                    return addReport(req, 1, Store.text(body, "sReport"), Store.text(body, "sPlan"), Store.text(body, "sType"));
                })
                .auth("/api/v5/report/setweek", req -> addReport(req, 2, req.require("sReport"), req.require("sPlan"), ""))
                .auth("/api/v5/report/setmonth", req -> addReport(req, 3, req.require("sReport"), req.require("sPlan"), ""))
                .auth("/api/v5/report/modify", req -> {
                    JsonObject body = req.json();
                    JsonObject row = report(req, Store.text(body, "iReportId"));
                    if (!Store.text(row, "iUserId").equals(req.userId())) {
                        return Reply.fail(NOT_MANAGER, "Only the author can change a report");
                    }
                    row.addProperty("sReport", Store.text(body, "sReport"));
                    row.addProperty("sPlan", Store.text(body, "sPlan"));
                    return null;
                })
                .auth("/api/v5/report/detail", req -> reportFor(req, report(req, req.require("iReportId"))))
                .auth("/api/v5/report/read", req -> {
                    JsonArray readers = report(req, req.require("iReportId")).getAsJsonArray("readers");
                    if (!readers.contains(new com.google.gson.JsonPrimitive(req.userId()))) {
                        readers.add(req.userId());
                    }
                    return null;
                })
                .auth("/api/v5/report/delete", req -> {
                    JsonObject row = report(req, Store.text(req.json(), "iReportId"));
                    if (!Store.text(row, "iUserId").equals(req.userId()) && !isManager(req)) {
                        return Reply.fail(NOT_MANAGER, "Only the author or a manager can delete a report");
                    }
                    req.store().table("report").remove(r -> r == row);
                    req.store().table("reportreply").remove(r -> Store.text(r, "iReportId").equals(Store.text(row, "iReportId")));
                    return null;
                })
                .auth("/api/v5/report/approve", req -> {
                    JsonObject row = report(req, req.require("iReportId"));
                    String content = req.require("sContent").trim();
                    if (content.isEmpty()) {
                        return Reply.fail(Reply.BAD_REQUEST, "The reply is empty");
                    }
                    JsonObject reply = new JsonObject();
                    reply.addProperty("iReportId", Store.text(row, "iReportId"));
                    reply.addProperty("iUserId", req.userId());
                    reply.addProperty("sRealName", Store.text(req.user(), "sName"));
                    reply.addProperty("sAvatar", Store.text(req.user(), "sAvatar"));
                    reply.addProperty("sContent", content);
                    reply.addProperty("dtCommitTime", now());
                    req.store().table("reportreply").insert("iApproveId", reply);
                    return null;
                })
                .auth("/api/v5/report/approvelist", req -> {
                    String id = Store.text(report(req, req.require("iReportId")), "iReportId");
                    return req.store().table("reportreply").where(r -> Store.text(r, "iReportId").equals(id));
                })
                .auth("/api/v5/report/approveremove", req -> {
                    String id = req.require("iApproveId");
                    JsonObject reply = req.store().table("reportreply").get("iApproveId", id);
                    if (reply == null) {
                        return Reply.fail(NOT_FOUND, "No such reply");
                    }
                    if (!Store.text(reply, "iUserId").equals(req.userId())) {
                        return Reply.fail(NOT_MANAGER, "Only the author can remove a reply");
                    }
                    req.store().table("reportreply").remove(r -> r == reply);
                    return null;
                });
        registerMeeting(routes);
        registerSchedule(routes);
        registerCalendar(routes);
    }

    // ---- reports

    private static Object addReport(Req req, int type, String report, String plan, String when) {
        String teamId = currentTeam(req);
        if (report.trim().isEmpty() && plan.trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "The report is empty");
        }
        long now = now();
        JsonObject row = new JsonObject();
        row.addProperty("iTeamId", teamId);
        row.addProperty("iUserId", req.userId());
        row.addProperty("sRealName", Store.text(req.user(), "sName"));
        row.addProperty("sAvatar", Store.text(req.user(), "sAvatar"));
        row.addProperty("iReportType", type);
        row.addProperty("sReportType", REPORT_TYPES[type]);
        row.addProperty("sReport", report);
        row.addProperty("sPlan", plan);
        row.addProperty("dtCommitTime", now);
        // a daily report of yesterday is ordered on yesterday
        row.addProperty("dtOrderTime", "yesterday".equals(when) ? now - 86400 : now);
        long weekStart = now - ((now / 86400 + 3) % 7) * 86400 - now % 86400;
        row.addProperty("dtWeekStart", weekStart);
        row.addProperty("dtWeekEnd", weekStart + 6 * 86400);
        row.add("readers", new JsonArray());
        req.store().table("report").insert("iReportId", row);
        return null;
    }

    private static Object reportList(Req req) {
        JsonObject body = req.json();
        String teamId = currentTeam(req);
        String type = Store.text(body, "sReportType");
        boolean manager = isManager(req);
        List<JsonObject> rows = req.store().table("report").where(r -> Store.text(r, "iTeamId").equals(teamId)
                && Store.text(r, "sReportType").equals(type) && (manager || Store.text(r, "iUserId").equals(req.userId())));
        Collections.reverse(rows);
        int size = parse(Store.text(body, "pageSize"), 20);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : Store.after(rows, "iReportId", Store.text(body, "iReportId"), size)) {
            out.add(reportFor(req, row));
        }
        return out;
    }

    /** The report as this reader sees it: whether they read it, and whether they read it as the team. */
    private static JsonObject reportFor(Req req, JsonObject row) {
        JsonObject out = row.deepCopy();
        out.remove("readers");
        boolean own = Store.text(row, "iUserId").equals(req.userId());
        out.addProperty("iRead", own || row.getAsJsonArray("readers").contains(new com.google.gson.JsonPrimitive(req.userId())) ? 1 : 0);
        out.addProperty("readRole", own ? 0 : 1);
        return out;
    }

    private static JsonObject report(Req req, String id) {
        JsonObject row = req.store().table("report").get("iReportId", id);
        if (row == null || !Store.text(row, "iTeamId").equals(currentTeam(req))) {
            throw new Reply.Failure(NOT_FOUND, "No such report");
        }
        if (!Store.text(row, "iUserId").equals(req.userId()) && !isManager(req)) {
            throw new Reply.Failure(NOT_MANAGER, "Only the team's managers can read others' reports");
        }
        return row;
    }

    // ---- meeting rooms

    private void registerMeeting(Routes routes) {
        routes.auth("/api/v5/meeting/createroom", req -> {
                    String teamId = managedTeam(req);
                    JsonObject row = new JsonObject();
                    row.addProperty("iTeamId", teamId);
                    return saveRoom(req, req.store().table("room").insert("iRoomId", row));
                })
                .auth("/api/v5/meeting/updateroom", req -> {
                    managedTeam(req);
                    return saveRoom(req, room(req, req.require("iRoomId")));
                })
                .auth("/api/v5/meeting/deleteroom", req -> {
                    managedTeam(req);
                    JsonObject row = room(req, req.require("iRoomId"));
                    req.store().table("room").remove(r -> r == row);
                    return null;
                })
                .auth("/api/v5/meeting/detaillist", req -> rooms(req))
                .auth("/api/v5/meeting/shortlist", req -> {
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonObject room : rooms(req)) {
                        JsonObject s = new JsonObject();
                        s.addProperty("iRoomId", Store.text(room, "iRoomId"));
                        s.addProperty("sName", Store.text(room, "sName"));
                        out.add(s);
                    }
                    return out;
                })
                .auth("/api/v5/meeting/timeunit", req -> {
                    // the booking steps a room may have, in hours
                    JsonArray units = new JsonArray();
                    units.add(0.5);
                    units.add(1);
                    return units;
                })
                .auth("/api/v5/meeting/usefullist", req -> req.store().table("meetinguse").all())
                .auth("/api/v5/meeting/isapply", req -> {
                    long start = Long.parseLong(req.require("dtStartTime"));
                    long end = Long.parseLong(req.require("dtEndTime"));
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonObject room : rooms(req)) {
                        if (free(req, Store.text(room, "iRoomId"), start, end)) {
                            JsonObject s = new JsonObject();
                            s.addProperty("iRoomId", Store.text(room, "iRoomId"));
                            s.addProperty("sName", Store.text(room, "sName"));
                            out.add(s);
                        }
                    }
                    return out;
                })
                .auth("/api/v5/meeting/createapply", req -> {
                    JsonObject room = room(req, req.require("iRoomId"));
                    long start = Long.parseLong(req.require("dtStartTime"));
                    long end = Long.parseLong(req.require("dtEndTime"));
                    if (end <= start) {
                        return Reply.fail(Reply.BAD_REQUEST, "The meeting ends before it starts");
                    }
                    if (!free(req, Store.text(room, "iRoomId"), start, end)) {
                        return Reply.fail(ROOM_TAKEN, "The room is booked at that time");
                    }
                    JsonObject use = req.store().table("meetinguse").get("iUseId", req.param("iUseId", ""));
                    JsonObject row = new JsonObject();
                    row.addProperty("iTeamId", currentTeam(req));
                    row.addProperty("sTeamName", Store.text(req.store().table("team").get("iTeamId", currentTeam(req)), "sTeamName"));
                    row.addProperty("iUserId", req.userId());
                    row.addProperty("sName", Store.text(req.user(), "sName"));
                    row.addProperty("sAvatar", Store.text(req.user(), "sAvatar"));
                    row.addProperty("iRoomId", Store.text(room, "iRoomId"));
                    row.addProperty("roomName", Store.text(room, "sName"));
                    row.addProperty("iUseId", req.param("iUseId", "0"));
                    row.addProperty("useful", Store.text(use, "sName"));
                    row.addProperty("dtStartTime", start);
                    row.addProperty("dtEndTime", end);
                    row.addProperty("ApplyRemark", req.param("sRemark", ""));
                    row.addProperty("sRemark", req.param("sRemark", ""));
                    // a manager's own booking needs nobody's approval
                    row.addProperty("iApplyStatus", isManager(req) ? 1 : 2);
                    row.addProperty("isUreg", 0);
                    row.addProperty("dtCommitTime", now());
                    req.store().table("roomapply").insert("iApplyId", row);
                    // the screen reads the new booking's id back as a number, as after applyagree
                    return Long.parseLong(Store.text(row, "iApplyId"));
                })
                .auth("/api/v5/meeting/applylist", req -> {
                    String teamId = currentTeam(req);
                    boolean manager = isManager(req);
                    List<JsonObject> rows = req.store().table("roomapply").where(r -> Store.text(r, "iTeamId").equals(teamId)
                            && (manager || Store.text(r, "iUserId").equals(req.userId())));
                    Collections.reverse(rows);
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonObject row : Store.after(rows, "iApplyId", req.param("iApplyId", ""), req.intParam("pageSize", 10))) {
                        out.add(applyFor(row));
                    }
                    return out;
                })
                .auth("/api/v5/meeting/applydetail", req -> applyFor(apply(req)))
                .auth("/api/v5/meeting/applyagree", req -> {
                    JsonObject row = apply(req);
                    int status = Integer.parseInt(req.require("iApplyStatus"));
                    boolean own = Store.text(row, "iUserId").equals(req.userId());
                    // managers agree (1) or refuse (3); the applicant may only withdraw (4)
                    if (status == 4 ? !own : !isManager(req)) {
                        return Reply.fail(NOT_MANAGER, "Only the team's managers can decide a booking");
                    }
                    if (!"2".equals(Store.text(row, "iApplyStatus"))) {
                        return Reply.fail(Reply.BAD_REQUEST, "The booking was already decided");
                    }
                    row.addProperty("iApplyStatus", status);
                    row.addProperty("approvalRemark", req.param("sRemark", ""));
                    row.addProperty("ApprovalUserId", req.userId());
                    // the screen reads the decided booking's id back as a number
                    return Long.parseLong(Store.text(row, "iApplyId"));
                })
                .auth("/api/v5/meeting/applyurge", req -> {
                    JsonObject row = apply(req);
                    if (!Store.text(row, "iUserId").equals(req.userId()) || !"2".equals(Store.text(row, "iApplyStatus"))) {
                        return Reply.fail(Reply.BAD_REQUEST, "Only a pending booking of one's own can be urged");
                    }
                    row.addProperty("isUreg", 1);
                    row.addProperty("uregStatus", 1);
                    return null;
                })
                .auth("/api/v5/meeting/usecondition", req -> {
                    JsonObject room = room(req, req.require("iRoomId"));
                    long day = Long.parseLong(req.require("dtThisTime"));
                    day -= day % 86400;
                    JsonObject out = new JsonObject();
                    out.add("today", booked(req, room, day));
                    out.add("nextDay", booked(req, room, day + 86400));
                    JsonArray times = new JsonArray();
                    for (JsonElement t : room.getAsJsonArray("time")) {
                        JsonObject time = t.getAsJsonObject().deepCopy();
                        time.addProperty("iRoomId", Store.text(room, "iRoomId"));
                        time.addProperty("sName", Store.text(room, "sName"));
                        time.addProperty("sTimeUnit", Store.text(room, "sTimeUnit"));
                        times.add(time);
                    }
                    out.add("time", times);
                    return out;
                });
    }

    private static Object saveRoom(Req req, JsonObject row) {
        String name = req.require("sName").trim();
        if (name.isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "The room needs a name");
        }
        row.addProperty("sName", name);
        row.addProperty("sTimeUnit", req.param("sTimeUnit", "0.5"));
        // bookable hours: a JSON list of {dtUseAbleStartTime, dtUseAbleEndTime}
        JsonArray times = new JsonArray();
        String useAble = req.param("useAbleTime", "");
        if (!useAble.trim().isEmpty()) {
            JsonElement parsed = new JsonParser().parse(useAble);
            times = parsed.isJsonArray() ? parsed.getAsJsonArray() : times;
        }
        row.add("time", times);
        return null;
    }

    private static List<JsonObject> rooms(Req req) {
        String teamId = currentTeam(req);
        return req.store().table("room").where(r -> Store.text(r, "iTeamId").equals(teamId));
    }

    private static JsonObject room(Req req, String id) {
        JsonObject row = req.store().table("room").get("iRoomId", id);
        if (row == null || !Store.text(row, "iTeamId").equals(currentTeam(req))) {
            throw new Reply.Failure(NOT_FOUND, "No such room");
        }
        return row;
    }

    private static JsonObject apply(Req req) {
        JsonObject row = req.store().table("roomapply").get("iApplyId", req.require("iApplyId"));
        if (row == null || !Store.text(row, "iTeamId").equals(currentTeam(req))
                || !(isManager(req) || Store.text(row, "iUserId").equals(req.userId()))) {
            throw new Reply.Failure(NOT_FOUND, "No such booking");
        }
        return row;
    }

    /** A booking as the lists show it; a pending one whose time has passed reads as expired (4). */
    private static JsonObject applyFor(JsonObject row) {
        JsonObject out = row.deepCopy();
        if ("2".equals(Store.text(row, "iApplyStatus")) && Long.parseLong(Store.text(row, "dtEndTime")) < now()) {
            out.addProperty("iApplyStatus", 4);
        }
        out.addProperty("iStatus", Store.text(out, "iApplyStatus"));
        return out;
    }

    /** Whether no agreed or pending booking of the room overlaps [start, end). */
    private static boolean free(Req req, String roomId, long start, long end) {
        return req.store().table("roomapply").where(r -> Store.text(r, "iRoomId").equals(roomId)
                && ("1".equals(Store.text(r, "iApplyStatus")) || "2".equals(Store.text(r, "iApplyStatus")))
                && Long.parseLong(Store.text(r, "dtStartTime")) < end && start < Long.parseLong(Store.text(r, "dtEndTime"))).isEmpty();
    }

    private static JsonArray booked(Req req, JsonObject room, long dayStart) {
        JsonArray out = new JsonArray();
        for (JsonObject r : req.store().table("roomapply").where(a -> Store.text(a, "iRoomId").equals(Store.text(room, "iRoomId"))
                && "1".equals(Store.text(a, "iApplyStatus")))) {
            long start = Long.parseLong(Store.text(r, "dtStartTime"));
            if (start >= dayStart && start < dayStart + 86400) {
                JsonObject b = new JsonObject();
                b.addProperty("iApplyId", Store.text(r, "iApplyId"));
                b.addProperty("iUserId", Store.text(r, "iUserId"));
                b.addProperty("dtStartTime", start);
                b.addProperty("dtEndTime", Store.text(r, "dtEndTime"));
                b.addProperty("sName", Store.text(room, "sName"));
                b.addProperty("userName", Store.text(r, "sName"));
                out.add(b);
            }
        }
        return out;
    }


    // ---- personal schedule

    private void registerSchedule(Routes routes) {
        routes.auth("/api/v5/schedule/createschedule", req -> {
                    JsonObject body = req.json();
                    String content = Store.text(body, "sContent").trim();
                    if (content.isEmpty()) {
                        return Reply.fail(Reply.BAD_REQUEST, "The schedule entry is empty");
                    }
                    long at = seconds(Store.text(body, "dtStartTime"));
                    JsonObject row = new JsonObject();
                    row.addProperty("iUserId", req.userId());
                    row.addProperty("sContent", content);
                    row.addProperty("sRemark", Store.text(body, "sRemark"));
                    row.addProperty("iHaveRemark", Store.text(body, "sRemark").isEmpty() ? 0 : 1);
                    row.addProperty("dtStartDate", dayStart(at));
                    // a quick entry has no time of day yet: its time is an offset from the day's start
                    row.addProperty("dtStartTime", 0);
                    row.addProperty("iSetScheduleTime", 0);
                    row.addProperty("iRemindType", 0);
                    row.addProperty("iHaveRemind", 0);
                    row.addProperty("iDone", parse(Store.text(body, "iDone"), 0));
                    row.addProperty("dtCreateTime", now());
                    req.store().table("schedule").insert("iScheduleId", row);
                    JsonObject out = new JsonObject();
                    out.addProperty("iScheduleId", Store.text(row, "iScheduleId"));
                    return out;
                })
                .auth("/api/v5/schedule/getdailyschedulelist", req -> {
                    long day = dayStart(seconds(req.require("targetTimestamp")));
                    return req.store().table("schedule").where(r -> Store.text(r, "iUserId").equals(req.userId())
                            && Long.parseLong(Store.text(r, "dtStartDate")) == day);
                })
                .auth("/api/v5/schedule/search", req -> markedDays(req.json(),
                        req.store().table("schedule").where(r -> Store.text(r, "iUserId").equals(req.userId())), "dtStartDate"))
                .auth("/api/v5/schedule/updateschedulestatus", req -> {
                    schedule(req, req.require("iScheduleId")).addProperty("iDone", parse(req.require("iDone"), 0));
                    return null;
                })
                .auth("/api/v5/schedule/removeschedule", req -> {
                    JsonObject row = schedule(req, req.require("iScheduleId"));
                    req.store().table("schedule").remove(r -> r == row);
                    return null;
                })
                .auth("/api/v5/schedule/modifyscheduleinfo", req -> {
                    JsonObject body = req.json();
                    JsonObject row = schedule(req, Store.text(body, "iScheduleId"));
                    for (String field : new String[]{"sContent", "sRemark", "dtStartTime", "iRemindType", "iSetScheduleTime", "iDone"}) {
                        if (body.has(field) && !body.get(field).isJsonNull()) {
                            row.add(field, body.get(field));
                        }
                    }
                    row.addProperty("iHaveRemark", Store.text(row, "sRemark").isEmpty() ? 0 : 1);
                    row.addProperty("iHaveRemind", parse(Store.text(row, "iRemindType"), 0) > 0 ? 1 : 0);
                    return null;
                })
                .auth("/api/v5/schedule/getsyncstatus", req -> {
                    JsonObject out = new JsonObject();
                    // 1 = CRM reminders go into the schedule, 2 = they don't (the default)
                    out.addProperty("iStatus", parse(Store.text(req.user(), "iScheduleSync"), 2));
                    return out;
                })
                .auth("/api/v5/schedule/setsyncstatus", req -> {
                    int status = parse(req.require("iStatus"), 0);
                    if (status != 1 && status != 2) {
                        return Reply.fail(Reply.BAD_REQUEST, "Unknown sync status");
                    }
                    req.user().addProperty("iScheduleSync", status);
                    return null;
                });
    }

    private static JsonObject schedule(Req req, String id) {
        JsonObject row = req.store().table("schedule").get("iScheduleId", id);
        if (row == null || !Store.text(row, "iUserId").equals(req.userId())) {
            throw new Reply.Failure(NOT_FOUND, "No such schedule entry");
        }
        return row;
    }

    /** The days in the body's range [dtStartTime, dtEndTime] (seconds) on which a row falls, one mark a day. */
    private static List<JsonObject> markedDays(JsonObject range, List<JsonObject> rows, String dayField) {
        long start = seconds(Store.text(range, "dtStartTime"));
        long end = seconds(Store.text(range, "dtEndTime"));
        java.util.TreeSet<Long> days = new java.util.TreeSet<>();
        for (JsonObject row : rows) {
            long day = dayStart(Long.parseLong(Store.text(row, dayField)));
            if (day >= dayStart(start) && day <= end) {
                days.add(day);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (long day : days) {
            JsonObject mark = new JsonObject();
            mark.addProperty("dtStartTime", day);
            mark.addProperty("iHaveSchedule", 1);
            out.add(mark);
        }
        return out;
    }

    // ---- team calendar

    private void registerCalendar(Routes routes) {
        routes.auth("/api/v5/calendar/getcategories", req -> req.store().table("calendarcategory").all())
                .auth("/api/v5/calendar/create", req -> {
                    JsonObject body = req.json();
                    String teamId = currentTeam(req);
                    String title = Store.text(body, "sTitle").trim();
                    JsonObject category = req.store().table("calendarcategory").get("iCateId", Store.text(body, "iCateId"));
                    if (title.isEmpty() || category == null || Store.text(body, "dtDate").isEmpty()) {
                        return Reply.fail(Reply.BAD_REQUEST, "An event needs a title, a category and a day");
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("iTeamId", teamId);
                    row.addProperty("sTeamName", Store.text(req.store().table("team").get("iTeamId", teamId), "sTeamName"));
                    row.addProperty("iUserId", req.userId());
                    row.addProperty("sRealName", Store.text(req.user(), "sName"));
                    row.addProperty("sTitle", title);
                    row.addProperty("sContent", Store.text(body, "sContent"));
                    row.addProperty("iCateId", Store.text(category, "iCateId"));
                    row.addProperty("sCateName", Store.text(category, "sCateName"));
                    row.addProperty("dtDate", dayStart(seconds(Store.text(body, "dtDate"))));
                    row.addProperty("dtTime", parse(Store.text(body, "dtTime"), -1));
                    row.add("synced", new JsonArray());
                    req.store().table("calendar").insert("iCalendarId", row);
                    return null;
                })
                .auth("/api/v5/calendar/list", req -> {
                    String teamId = currentTeam(req);
                    long from = dayStart(seconds(req.param("dtStartDate", String.valueOf(now()))));
                    boolean oneDay = "schedule".equals(req.param("channel", ""));
                    List<JsonObject> rows = req.store().table("calendar").where(r -> Store.text(r, "iTeamId").equals(teamId)
                            && (oneDay ? Long.parseLong(Store.text(r, "dtDate")) == from : Long.parseLong(Store.text(r, "dtDate")) >= from));
                    rows.sort((a, b) -> Long.compare(Long.parseLong(Store.text(a, "dtDate")), Long.parseLong(Store.text(b, "dtDate"))));
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonObject row : Store.page(rows, 1, 20)) {
                        JsonObject item = row.deepCopy();
                        item.remove("synced");
                        item.addProperty("isBuilder", Store.text(row, "iUserId").equals(req.userId()) ? 1 : 0);
                        out.add(item);
                    }
                    return out;
                })
                .auth("/api/v5/calendar/chart", req -> {
                    String teamId = currentTeam(req);
                    return markedDays(req.json(), req.store().table("calendar").where(r -> Store.text(r, "iTeamId").equals(teamId)), "dtDate");
                })
                .auth("/api/v5/calendar/detail", req -> {
                    JsonObject row = calendarEvent(req);
                    JsonObject out = row.deepCopy();
                    out.remove("synced");
                    out.addProperty("iCreator", Store.text(row, "iUserId").equals(req.userId()) ? 1 : 0);
                    out.addProperty("iSyncSchedule", row.getAsJsonArray("synced").contains(new com.google.gson.JsonPrimitive(req.userId())) ? 1 : 0);
                    return out;
                })
                .auth("/api/v5/calendar/syncschedule", req -> {
                    JsonObject row = calendarEvent(req);
                    JsonArray synced = row.getAsJsonArray("synced");
                    if (synced.contains(new com.google.gson.JsonPrimitive(req.userId()))) {
                        return Reply.fail(Reply.BAD_REQUEST, "The event is already in your schedule");
                    }
                    synced.add(req.userId());
                    int time = parse(Store.text(row, "dtTime"), -1);
                    JsonObject entry = new JsonObject();
                    entry.addProperty("iUserId", req.userId());
                    entry.addProperty("sContent", Store.text(row, "sTitle"));
                    entry.addProperty("sRemark", Store.text(row, "sContent"));
                    entry.addProperty("iHaveRemark", Store.text(row, "sContent").isEmpty() ? 0 : 1);
                    entry.addProperty("dtStartDate", Store.text(row, "dtDate"));
                    entry.addProperty("dtStartTime", time < 0 ? 0 : time);
                    entry.addProperty("iSetScheduleTime", time < 0 ? 0 : 1);
                    entry.addProperty("iRemindType", 0);
                    entry.addProperty("iHaveRemind", 0);
                    entry.addProperty("iDone", 0);
                    entry.addProperty("dtCreateTime", now());
                    req.store().table("schedule").insert("iScheduleId", entry);
                    return null;
                })
                .auth("/api/v5/calendar/delete", req -> {
                    JsonObject row = calendarEvent(req);
                    if (!Store.text(row, "iUserId").equals(req.userId()) && !isManager(req)) {
                        return Reply.fail(NOT_MANAGER, "Only the event's author or a manager can delete it");
                    }
                    req.store().table("calendar").remove(r -> r == row);
                    return null;
                });
    }

    private static JsonObject calendarEvent(Req req) {
        JsonObject row = req.store().table("calendar").get("iCalendarId", req.require("iCalendarId"));
        if (row == null || !Store.text(row, "iTeamId").equals(currentTeam(req))) {
            throw new Reply.Failure(NOT_FOUND, "No such event");
        }
        return row;
    }

    /** A time the app sent in seconds or milliseconds, in seconds. */
    private static long seconds(String text) {
        long value = (long) Double.parseDouble(text.trim().isEmpty() ? "0" : text.trim());
        return value > 100_000_000_000L ? value / 1000 : value;
    }

    /** Local midnight (in seconds) of the day that holds the time. */
    static long dayStart(long seconds) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(seconds * 1000);
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000;
    }

    // ---- shared

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String currentTeam(Req req) {
        String teamId = Store.text(req.user(), "iteamId");
        if (TeamOfcEndpoints.membership(req.user(), teamId) == null) {
            throw new Reply.Failure(NO_TEAM, "You have not joined a team");
        }
        return teamId;
    }

    static boolean isManager(Req req) {
        String role = Store.text(TeamOfcEndpoints.membership(req.user(), currentTeam(req)), "iRole");
        return "1".equals(role) || "2".equals(role);
    }

    private static String managedTeam(Req req) {
        if (!isManager(req)) {
            throw new Reply.Failure(NOT_MANAGER, "Only the team's managers can do this");
        }
        return currentTeam(req);
    }
}
