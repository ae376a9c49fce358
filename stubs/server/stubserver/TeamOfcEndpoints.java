// Server stand-in: the teamofc part's endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Team office (TeamApiService): teams live in table "team" (iTeamId, sTeamName, iCompanyId,
 * sLogoUrl, sTeamCode, iBuilderId); each member's copy of a team (with the member's iRole: 1
 * manager, 2 assistant, 3 member) is in the user's "team" array. Join requests ("teamapply"),
 * announcements ("announce"), banners ("banner"), cloud files ("cloudfile") and culture posts
 * ("culture") are kept per team, the user's current team being user.iteamId.
 */
final class TeamOfcEndpoints implements Routes.Part {
    static final String NO_TEAM = "200001";
    static final String NOT_MANAGER = "200002";
    static final String UNKNOWN_CODE = "200003";
    static final String NOT_FOUND = "200004";
    static final String WRONG_CODE = "200005";
    static final long CLOUD_CAPACITY = 1024L * 1024 * 1024;

    @Override
    public void register(Routes routes) {
        Part2.register(routes);
        routes.auth("/api/v5/team/create", TeamOfcEndpoints::createTeam)
                .auth("/api/v5/team/checkteamcode", req -> {
                    JsonObject team = teamByCode(req.store(), req.require("sTeamCode"));
                    JsonObject out = new JsonObject();
                    out.addProperty("exists", team == null ? 0 : 1);
                    out.addProperty("iTeamId", Store.text(team, "iTeamId"));
                    out.addProperty("sTeamName", Store.text(team, "sTeamName"));
                    return out;
                })
                .auth("/api/v5/team/join", TeamOfcEndpoints::join)
                .auth("/api/v5/team/applylist", req -> {
                    // newest first; the app starts from cursor 1, then sends the last id it holds
                    int before = req.intParam("iApplyId", 1);
                    List<JsonObject> rows = req.store().table("teamapply").where(r -> Store.text(r, "iTeamId").equals(managedTeam(req))
                            && (before <= 1 || Integer.parseInt(Store.text(r, "applyId")) < before));
                    Collections.reverse(rows);
                    return Store.page(rows, 1, 20);
                })
                .auth("/api/v5/team/handleapply", TeamOfcEndpoints::handleApply)
                .auth("/api/v5/team/invitation", req -> {
                    // the team with the link its QR card carries (url): joining by the team's code
                    JsonObject team = team(req.store(), req.param("iTeamId", currentTeam(req))).deepCopy();
                    team.addProperty("url", req.baseUrl() + "/h5/team/join?sTeamCode=" + Store.text(team, "sTeamCode"));
                    return team;
                })
                .auth("/api/v5/team/info", req -> {
                    // the team with its manager's name and its company's name (from the back office's "company")
                    JsonObject team = team(req.store(), req.param("iTeamId", currentTeam(req))).deepCopy();
                    team.addProperty("sManagerName", Store.text(req.store().table("user").get("iUserId", Store.text(team, "iBuilderId")), "sRealName"));
                    team.addProperty("sCompanyName", Store.text(req.store().table("company").get("iCompanyId", Store.text(team, "iCompanyId")), "sCompanyName"));
                    return team;
                })
                .auth("/api/v5/team/updateinfo", req -> {
                    JsonObject team = team(req.store(), managedTeam(req));
                    team.addProperty("sLogoUrl", req.require("sLogoUrl"));
                    for (JsonObject u : req.store().table("user").all()) {
                        JsonObject own = membership(u, Store.text(team, "iTeamId"));
                        if (own != null) {
                            own.addProperty("sLogoUrl", Store.text(team, "sLogoUrl"));
                        }
                    }
                    return null;
                })
                .auth("/api/v5/team/fulltree", TeamOfcEndpoints::tree)
                .auth("/api/v6/team/fulltree", TeamOfcEndpoints::tree)
                .auth("/api/v5/team/currenttree", TeamOfcEndpoints::tree)
                .auth("/api/v5/team/assistantlist", req -> members(req, "2"))
                .auth("/api/v5/team/getnonmanager", req -> members(req, "3"))
                .auth("/api/v5/team/addassistant", req -> setRole(req, "3", "2"))
                .auth("/api/v5/team/cancelassistant", req -> setRole(req, "2", "3"))
                .auth("/api/v5/announce/list", req -> {
                    List<JsonObject> rows = req.store().table("announce").where(r -> Store.text(r, "iTeamId").equals(currentTeam(req)));
                    Collections.reverse(rows);
                    rows.sort((a, b) -> Store.text(b, "isTopping").compareTo(Store.text(a, "isTopping")));
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonObject row : Store.page(rows, req.intParam("page", 1), 10)) {
                        out.add(announceFor(req, row));
                    }
                    return out;
                })
                .auth("/api/v5/announce/create", TeamOfcEndpoints::createAnnounce)
                .auth("/api/v5/announce/detail", req -> announceFor(req, announce(req)))
                .auth("/api/v5/announce/read", req -> {
                    JsonArray readers = announce(req).getAsJsonArray("readers");
                    if (!readers.contains(new com.google.gson.JsonPrimitive(req.userId()))) {
                        readers.add(req.userId());
                    }
                    return null;
                })
                .auth("/api/v5/announce/remove", req -> {
                    JsonObject row = announce(req);
                    requireManager(req);
                    req.store().table("announce").remove(r -> r == row);
                    return null;
                })
                .auth("/api/v5/announce/topping", req -> {
                    requireManager(req);
                    announce(req).addProperty("isTopping", req.require("isTopping"));
                    return null;
                })
                .auth("/api/v5/banner/bannerlist", req -> banners(req, true))
                .auth("/api/v5/banner/bannermanagelist", req -> {
                    JsonObject out = new JsonObject();
                    List<JsonObject> rows = banners(req, false);
                    out.addProperty("iCount", rows.size());
                    out.add("aBuildList", array(rows));
                    return out;
                })
                .auth("/api/v5/banner/addbanner", TeamOfcEndpoints::addBanner)
                .auth("/api/v5/banner/editbanner", TeamOfcEndpoints::addBanner)
                .auth("/api/v5/banner/delbanner", req -> {
                    requireManager(req);
                    String id = req.require("iBannerId");
                    if (!req.store().table("banner").remove(r -> Store.text(r, "iBannerId").equals(id))) {
                        return Reply.fail(NOT_FOUND, "No such banner");
                    }
                    return null;
                })
                .auth("/api/v5/banner/sortbanner", req -> {
                    requireManager(req);
                    String[] ids = req.require("sBannerId").split(",");
                    for (int i = 0; i < ids.length; i++) {
                        JsonObject row = req.store().table("banner").get("iBannerId", ids[i].trim());
                        if (row != null) {
                            row.addProperty("iSort", i + 1);
                        }
                    }
                    return null;
                })
                .auth("/api/v5/foundation/checkurl", req -> {
                    String url = req.require("url");
                    if (!url.matches("(?i)https?://[^\\s/]+\\.[^\\s]+")) {
                        return Reply.fail(Reply.BAD_REQUEST, "The link is not a valid web address");
                    }
                    return null;
                })
                .auth("/api/v5/cloudstorage/capacityinfo", req -> {
                    long used = 0;
                    for (JsonObject f : cloudFiles(req)) {
                        used += f.get("iFileSize").getAsLong();
                    }
                    JsonObject out = new JsonObject();
                    out.addProperty("iUsedSize", used);
                    out.addProperty("iTotalSize", CLOUD_CAPACITY);
                    return out;
                })
                .auth("/api/v5/cloudstorage/filelist", req -> {
                    List<JsonObject> rows = cloudFiles(req);
                    Collections.reverse(rows);
                    return Store.after(rows, "iFileId", req.param("iFileId", ""), req.intParam("pageSize", 20));
                })
                .auth("/api/v5/cloudstorage/search", req -> {
                    String name = req.param("sFileName", "").toLowerCase();
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonObject f : cloudFiles(req)) {
                        if (Store.text(f, "sFileName").toLowerCase().contains(name)) {
                            rows.add(f);
                        }
                    }
                    Collections.reverse(rows);
                    return Store.after(rows, "iFileId", req.param("iFileId", ""), 20);
                })
                .auth("/api/v5/cloudstorage/token", req -> {
                    long size = Long.parseLong(req.require("iFileSize"));
                    long used = 0;
                    for (JsonObject f : cloudFiles(req)) {
                        used += f.get("iFileSize").getAsLong();
                    }
                    if (used + size > CLOUD_CAPACITY) {
                        return Reply.fail(Reply.BAD_REQUEST, "The team cloud drive is full");
                    }
                    JsonObject file = new JsonObject();
                    file.addProperty("iTeamId", currentTeam(req));
                    file.addProperty("sFileName", req.require("sFileName"));
                    file.addProperty("iFileSize", size);
                    String name = req.require("sFileName");
                    file.addProperty("sFileType", fileType(name));
                    req.store().table("cloudfile").insert("iFileId", file);
                    JsonObject out = Uploads.token(req, "cloud");
                    file.addProperty("sDownloadUrl", Store.text(out, "domain") + "/" + Store.text(out, "key"));
                    out.addProperty("iFileId", Store.text(file, "iFileId"));
                    return out;
                })
                .auth("/api/v5/cloudstorage/downloadlink", req -> {
                    JsonObject file = cloudFile(req);
                    JsonObject out = new JsonObject();
                    out.addProperty("downloadUrl", Store.text(file, "sDownloadUrl"));
                    return out;
                })
                .auth("/api/v5/cloudstorage/deletefile", req -> {
                    JsonObject file = cloudFile(req);
                    req.store().table("cloudfile").remove(r -> r == file);
                    return null;
                })
                .auth("/api/v6/culture/list", req -> {
                    List<JsonObject> rows = req.store().table("culture").where(r -> Store.text(r, "iTeamId").equals(currentTeam(req)));
                    // "hots" (most read first) or "time" (newest first)
                    if ("hots".equals(req.param("orderMode", ""))) {
                        rows.sort((a, b) -> b.get("iReadCnt").getAsInt() - a.get("iReadCnt").getAsInt());
                    } else {
                        Collections.reverse(rows);
                    }
                    return Store.page(rows, req.intParam("page", 1), 10);
                })
                .auth("/api/v6/culture/create", TeamOfcEndpoints::createCulture)
                .auth("/api/v6/culture/detail", req -> {
                    JsonObject post = culture(req);
                    post.addProperty("iReadCnt", post.get("iReadCnt").getAsInt() + 1);
                    // readRole 2: the reader wrote it (and may delete it), 1: another member
                    JsonObject out = post.deepCopy();
                    out.addProperty("readRole", req.userId().equals(Store.text(post, "iBuilderId")) ? 2 : 1);
                    out.addProperty("sBuilderTeamName", Store.text(team(req.store(), Store.text(post, "iTeamId")), "sTeamName"));
                    return out;
                })
                .auth("/api/v6/culture/statistic", req -> {
                    JsonObject post = culture(req);
                    if ("praise".equals(req.param("actionType", ""))) {
                        String action = req.param("action", "confirm");
                        boolean on = "confirm".equals(action) || "1".equals(action);
                        post.addProperty("isPraise", on ? 1 : 0);
                        post.addProperty("iPraiseCnt", Math.max(0, post.get("iPraiseCnt").getAsInt() + (on ? 1 : -1)));
                    }
                    return null;
                })
                .auth("/api/v6/culture/recommendcard", req -> {
                    culture(req).addProperty("isToCard", req.param("action", "1"));
                    return null;
                })
                .auth("/api/v6/culture/sharelink", req -> {
                    JsonObject out = new JsonObject();
                    out.addProperty("url", req.baseUrl() + "/h5/culture/" + Store.text(culture(req), "iCultureId"));
                    return out;
                })
                .auth("/api/v6/culture/remove", req -> {
                    JsonObject post = culture(req);
                    req.store().table("culture").remove(r -> r == post);
                    return null;
                });
        registerHomeAndMembers(routes);
    }

    // ---- team home extras (recommended courses), a member's card, the career path

    private static void registerHomeAndMembers(Routes routes) {
        routes
                // the courses the back office put in ("course"), newest first
                .auth("/api/v5/course/index/list", req -> {
                    List<JsonObject> rows = req.store().table("course").all();
                    Collections.reverse(rows);
                    return array(rows);
                })
                .auth("/api/v5/team/memberinfo", req -> {
                    String teamId = currentTeam(req);
                    JsonObject user = req.store().table("user").get("iUserId", req.require("iUserId"));
                    if (membership(user, teamId) == null) {
                        return Reply.fail(NOT_FOUND, "This member is not in your team");
                    }
                    String role = Store.text(membership(req.user(), teamId), "iRole");
                    JsonObject card = new JsonObject();
                    for (String field : new String[]{"iUserId", "sRealName", "sName", "sAvatar", "iZoneNum", "sPhone"}) {
                        card.addProperty(field, Store.text(user, field));
                    }
                    card.addProperty("sAccId", "im" + Store.text(user, "iUserId"));
                    card.addProperty("sBuiltTeamName", Store.text(user, "iUserId").equals(Store.text(team(req.store(), teamId), "iBuilderId"))
                            ? Store.text(team(req.store(), teamId), "sTeamName") : "");
                    card.addProperty("readRole", "1".equals(role) || "2".equals(role) ? 1 : 0);
                    return card;
                })
                // the career ladder of the user's company and the user's place on it, as the back
                // office set them up ("career": iCompanyId, iPositionId, sPositionName, iOrder,
                // sCareer steps; "careerExplain": iCompanyId, sAttributeName, sAttributeExplain)
                .auth("/api/v5/team/careerpath", req -> {
                    JsonObject user = req.store().table("user").get("iUserId", req.require("iUserId"));
                    if (user == null) {
                        return Reply.fail(NOT_FOUND, "No such user");
                    }
                    List<JsonObject> ladder = companyRows(req, "career", user);
                    ladder.sort((a, b) -> Integer.parseInt(Store.text(a, "iOrder")) - Integer.parseInt(Store.text(b, "iOrder")));
                    JsonObject info = new JsonObject();
                    for (String field : new String[]{"iUserId", "sRealName", "sAvatar", "iCompanyId", "sCompanyName"}) {
                        info.addProperty(field, Store.text(user, field));
                    }
                    String position = Store.text(user, "iPositionId").isEmpty() ? "0" : Store.text(user, "iPositionId");
                    info.addProperty("iPositionId", position);
                    JsonArray positions = new JsonArray();
                    for (JsonObject step : ladder) {
                        JsonObject p = new JsonObject();
                        p.addProperty("iPositionId", Store.text(step, "iPositionId"));
                        p.addProperty("sPositionName", Store.text(step, "sPositionName"));
                        positions.add(p);
                        if (position.equals(Store.text(step, "iPositionId"))) {
                            info.addProperty("sPositionName", Store.text(step, "sPositionName"));
                        }
                    }
                    JsonArray career = array(ladder).deepCopy();
                    for (JsonElement stage : career) {
                        JsonArray steps = stage.getAsJsonObject().getAsJsonArray("sCareer");
                        for (int i = 0; steps != null && i < steps.size(); i++) {
                            // the numbers of a step's title, which the app draws larger, unless the back office named them
                            JsonObject step = steps.get(i).getAsJsonObject();
                            if (!step.has("num")) {
                                JsonArray num = new JsonArray();
                                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(Store.text(step, "title"));
                                while (m.find()) {
                                    num.add(m.group());
                                }
                                step.add("num", num);
                            }
                        }
                    }
                    JsonObject out = new JsonObject();
                    out.add("userInfo", info);
                    out.add("career", career);
                    out.add("positionList", positions);
                    out.addProperty("explainList", companyRows(req, "careerExplain", user).isEmpty() ? "0" : "1");
                    return out;
                })
                .auth("/api/v5/team/explanalist", req -> {
                    JsonObject user = req.store().table("user").get("iUserId", req.require("iUserId"));
                    return array(companyRows(req, "careerExplain", user));
                })
                // removing a member is confirmed by a code sent to the manager's phone
                .auth("/api/v5/team/removemembercode", req -> {
                    requireManager(req);
                    req.store().sendSms(Store.text(req.user(), "iZoneNum"), Store.text(req.user(), "sPhone"));
                    return null;
                })
                .auth("/api/v5/team/removemember", req -> {
                    String teamId = managedTeam(req);
                    String zone = Store.text(req.user(), "iZoneNum");
                    String phone = Store.text(req.user(), "sPhone");
                    if (!req.store().checkSms(zone, phone, req.param("sVerifyCode"))) {
                        return Reply.fail(WRONG_CODE, "The verification code is wrong");
                    }
                    JsonObject user = req.store().table("user").get("iUserId", req.require("iMemberId"));
                    JsonObject own = membership(user, teamId);
                    if (own == null || Store.text(user, "iUserId").equals(Store.text(team(req.store(), teamId), "iBuilderId"))) {
                        return Reply.fail(NOT_FOUND, "This member can't be removed");
                    }
                    req.store().useSms(zone, phone);
                    user.getAsJsonArray("team").remove(own);
                    if (teamId.equals(Store.text(user, "iteamId"))) {
                        user.addProperty("iteamId", "");
                        user.addProperty("iRole", "0");
                    }
                    return null;
                });
    }

    // ---- teams

    private static Object createTeam(Req req) {
        String name = req.require("sTeamName").trim();
        if (name.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "Please enter the team name");
        }
        Store store = req.store();
        JsonObject team = new JsonObject();
        team.addProperty("sTeamName", name);
        team.addProperty("iCompanyId", req.param("iCompanyId", ""));
        team.addProperty("sLogoUrl", req.param("sLogoUrl", ""));
        team.addProperty("iBuilderId", req.userId());
        store.table("team").insert("iTeamId", team);
        team.addProperty("sTeamCode", String.format("%06d", 100000 + Integer.parseInt(Store.text(team, "iTeamId"))));
        addMember(req.user(), team, "1");
        return membership(req.user(), Store.text(team, "iTeamId"));
    }

    private static Object join(Req req) {
        JsonObject team = teamByCode(req.store(), req.require("sTeamCode"));
        if (team == null) {
            return Reply.fail(UNKNOWN_CODE, "No team has this code");
        }
        String teamId = Store.text(team, "iTeamId");
        if (membership(req.user(), teamId) != null) {
            return Reply.fail(Reply.BAD_REQUEST, "You are already in this team");
        }
        Store.Table applies = req.store().table("teamapply");
        applies.remove(r -> Store.text(r, "iTeamId").equals(teamId) && Store.text(r, "userId").equals(req.userId()));
        JsonObject apply = new JsonObject();
        apply.addProperty("iTeamId", teamId);
        apply.addProperty("userId", req.userId());
        apply.addProperty("realName", Store.text(req.user(), "sRealName"));
        apply.addProperty("avatarUrl", Store.text(req.user(), "sAvatar"));
        apply.addProperty("remark", req.param("sApplyReason", ""));
        apply.addProperty("status", "0");
        applies.insert("applyId", apply);
        return null;
    }

    private static Object handleApply(Req req) {
        String teamId = managedTeam(req);
        String userId = req.require("iUserId");
        JsonObject apply = req.store().table("teamapply").first(r -> Store.text(r, "iTeamId").equals(teamId)
                && Store.text(r, "userId").equals(userId) && "0".equals(Store.text(r, "status")));
        if (apply == null) {
            return Reply.fail(NOT_FOUND, "No such request");
        }
        boolean agree = "1".equals(req.require("agreement"));
        apply.addProperty("status", agree ? "1" : "2");
        if (agree) {
            addMember(req.store().table("user").get("iUserId", userId), team(req.store(), teamId), "3");
        }
        return null;
    }

    private static void addMember(JsonObject user, JsonObject team, String role) {
        JsonObject own = team.deepCopy();
        own.addProperty("iRole", role);
        user.getAsJsonArray("team").add(own);
        user.addProperty("iteamId", Store.text(team, "iTeamId"));
        user.addProperty("iRole", role);
    }

    private static List<JsonObject> members(Req req, String role) {
        String teamId = managedTeam(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : req.store().table("user").all()) {
            JsonObject own = membership(u, teamId);
            if (own != null && role.equals(Store.text(own, "iRole"))) {
                JsonObject row = new JsonObject();
                row.addProperty("iUserId", Store.text(u, "iUserId"));
                row.addProperty("sRealName", Store.text(u, "sRealName"));
                row.addProperty("sName", Store.text(u, "sRealName"));
                row.addProperty("sAvatar", Store.text(u, "sAvatar"));
                row.addProperty("iTeamId", teamId);
                out.add(row);
            }
        }
        return out;
    }

    /** The team and its members, as the structure screens draw them (one level: teams are flat here). */
    private static Object tree(Req req) {
        String teamId = req.param("iTeamId", "");
        if (teamId.isEmpty() || "0".equals(teamId)) {
            teamId = currentTeam(req);
        }
        if (membership(req.user(), teamId) == null) {
            return Reply.fail(NO_TEAM, "You are not in this team");
        }
        JsonObject team = team(req.store(), teamId);
        JsonArray members = new JsonArray();
        for (JsonObject u : req.store().table("user").all()) {
            JsonObject own = membership(u, teamId);
            if (own == null) {
                continue;
            }
            boolean builder = Store.text(u, "iUserId").equals(Store.text(team, "iBuilderId"));
            JsonObject m = new JsonObject();
            m.addProperty("iUserId", Store.text(u, "iUserId"));
            // a team's builder heads it and has joined none of its teams
            m.addProperty("iJoinedTeamId", builder ? "0" : teamId);
            m.addProperty("sJoinedTeamName", Store.text(team, "sTeamName"));
            m.addProperty("sRealName", Store.text(u, "sRealName"));
            m.addProperty("sAvatar", Store.text(u, "sAvatar"));
            m.addProperty("iBuilder", builder ? 1 : 0);
            m.addProperty("iBuiltTeamId", builder ? teamId : "0");
            m.addProperty("sBuildTeamName", builder ? Store.text(team, "sTeamName") : "");
            m.addProperty("isAssistant", "2".equals(Store.text(own, "iRole")) ? 1 : 0);
            m.addProperty("iMDRTApproved", 0);
            members.add(m);
        }
        JsonObject t = new JsonObject();
        t.addProperty("iTeamId", teamId);
        t.addProperty("iParentTeamId", "0");
        t.addProperty("iLevel", 1);
        t.addProperty("sTeamName", Store.text(team, "sTeamName"));
        t.addProperty("sLogoUrl", Store.text(team, "sLogoUrl"));
        t.addProperty("sCode", Store.text(team, "sTeamCode"));
        t.addProperty("sManager", Store.text(req.store().table("user").get("iUserId", Store.text(team, "iBuilderId")), "sRealName"));
        t.addProperty("iManagerId", Integer.parseInt(Store.text(team, "iBuilderId")));
        t.addProperty("iMemberCnt", String.valueOf(members.size()));
        JsonArray teams = new JsonArray();
        teams.add(t);
        JsonObject out = new JsonObject();
        out.add("teams", teams);
        out.add("members", members);
        return out;
    }

    private static Object setRole(Req req, String from, String to) {
        String teamId = managedTeam(req);
        JsonObject user = req.store().table("user").get("iUserId", req.require("iUserId"));
        JsonObject own = membership(user, teamId);
        if (own == null || !from.equals(Store.text(own, "iRole"))) {
            return Reply.fail(NOT_FOUND, "This member can't be changed");
        }
        own.addProperty("iRole", to);
        return null;
    }

    static JsonObject membership(JsonObject user, String teamId) {
        if (user == null || !user.has("team")) {
            return null;
        }
        for (JsonElement e : user.getAsJsonArray("team")) {
            if (Store.text(e.getAsJsonObject(), "iTeamId").equals(teamId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject team(Store store, String teamId) {
        JsonObject team = store.table("team").get("iTeamId", teamId);
        if (team == null) {
            throw new Reply.Failure(NO_TEAM, "You have not joined a team");
        }
        return team;
    }

    private static JsonObject teamByCode(Store store, String code) {
        return store.table("team").get("sTeamCode", code.trim());
    }

    private static String currentTeam(Req req) {
        String teamId = Store.text(req.user(), "iteamId");
        if (membership(req.user(), teamId) == null) {
            throw new Reply.Failure(NO_TEAM, "You have not joined a team");
        }
        return teamId;
    }

    /** The current team, when the user manages it (manager or assistant). */
    private static String managedTeam(Req req) {
        requireManager(req);
        return currentTeam(req);
    }

    private static void requireManager(Req req) {
        JsonObject own = membership(req.user(), currentTeam(req));
        String role = Store.text(own, "iRole");
        if (!"1".equals(role) && !"2".equals(role)) {
            throw new Reply.Failure(NOT_MANAGER, "Only the team's managers can do this");
        }
    }

    // ---- announcements

    private static Object createAnnounce(Req req) {
        String teamId = managedTeam(req);
        String title = req.require("sTitle").trim();
        String content = req.require("sContent").trim();
        if (title.isEmpty() || content.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "Title and content are required");
        }
        JsonObject row = new JsonObject();
        row.addProperty("iTeamId", teamId);
        row.addProperty("iBuilderId", req.userId());
        row.addProperty("iUserId", req.userId());
        row.addProperty("sRealName", Store.text(req.user(), "sRealName"));
        row.addProperty("sAvatar", Store.text(req.user(), "sAvatar"));
        row.addProperty("sTeamName", Store.text(team(req.store(), teamId), "sTeamName"));
        row.addProperty("sTitle", title);
        row.addProperty("sContent", content);
        row.addProperty("isTopping", req.param("isTopping", "0"));
        row.addProperty("iType", req.param("iType", "1"));
        // the chosen release time; one already past (or none) releases it now
        row.addProperty("dtReleaseTime", String.valueOf(Math.max(System.currentTimeMillis() / 1000, Long.parseLong(req.param("dtReleaseTime", "0")))));
        row.add("readers", new JsonArray());
        req.store().table("announce").insert("iAnnounceId", row);
        return null;
    }

    /** The announcement as this user sees it: read or not, how many members read it, may manage it. */
    private static JsonObject announceFor(Req req, JsonObject row) {
        JsonObject out = row.deepCopy();
        JsonArray readers = out.remove("readers").getAsJsonArray();
        String teamId = Store.text(row, "iTeamId");
        int members = 0;
        for (JsonObject u : req.store().table("user").all()) {
            if (membership(u, teamId) != null) {
                members++;
            }
        }
        String role = Store.text(membership(req.user(), teamId), "iRole");
        out.addProperty("iMemberNum", String.valueOf(members));
        out.addProperty("iReadNum", String.valueOf(readers.size()));
        out.addProperty("iUnreadNum", String.valueOf(Math.max(0, members - readers.size())));
        out.addProperty("iRead", readers.contains(new com.google.gson.JsonPrimitive(req.userId())) ? "1" : "0");
        out.addProperty("isManager", "1".equals(role) || "2".equals(role) ? "1" : "0");
        return out;
    }

    private static JsonObject announce(Req req) {
        String teamId = currentTeam(req);
        JsonObject row = req.store().table("announce").get("iAnnounceId", req.require("iAnnounceId"));
        if (row == null || !Store.text(row, "iTeamId").equals(teamId)) {
            throw new Reply.Failure(NOT_FOUND, "This announcement no longer exists");
        }
        return row;
    }

    // ---- banners

    private static List<JsonObject> banners(Req req, boolean effectiveOnly) {
        String teamId = currentTeam(req);
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> rows = req.store().table("banner").where(r -> Store.text(r, "iTeamId").equals(teamId)
                && (!effectiveOnly || (time(r, "dtEffectiveTime", 0) <= now && time(r, "dtFailureTime", Long.MAX_VALUE) >= now)));
        rows.sort((a, b) -> a.get("iSort").getAsInt() - b.get("iSort").getAsInt());
        return rows;
    }

    private static long time(JsonObject row, String field, long fallback) {
        String text = Store.text(row, field);
        try {
            return text.isEmpty() ? fallback : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Object addBanner(Req req) {
        String teamId = managedTeam(req);
        JsonObject body = req.json();
        if (Store.text(body, "sImg").isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "Please choose the banner picture");
        }
        Store.Table table = req.store().table("banner");
        JsonObject row = table.get("iBannerId", Store.text(body, "iBannerId"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("iTeamId", teamId);
            row.addProperty("iSort", table.where(r -> Store.text(r, "iTeamId").equals(teamId)).size() + 1);
            table.insert("iBannerId", row);
        }
        for (String f : new String[]{"sImg", "sUrl", "dtEffectiveTime", "dtFailureTime", "iBannerArticleId"}) {
            if (body.has(f)) {
                row.add(f, body.get(f));
            }
        }
        row.addProperty("iIsEffective", "1");
        return null;
    }

    // ---- cloud drive

    private static List<JsonObject> cloudFiles(Req req) {
        String teamId = currentTeam(req);
        return req.store().table("cloudfile").where(r -> Store.text(r, "iTeamId").equals(teamId));
    }

    private static JsonObject cloudFile(Req req) {
        String id = req.require("iFileId");
        for (JsonObject f : cloudFiles(req)) {
            if (Store.text(f, "iFileId").equals(id)) {
                return f;
            }
        }
        throw new Reply.Failure(NOT_FOUND, "This file no longer exists");
    }

    // ---- culture

    private static Object createCulture(Req req) {
        String teamId = currentTeam(req);
        JsonObject body = req.json();
        if (Store.text(body, "sTitle").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "Please enter a title");
        }
        JsonObject row = body.deepCopy();
        row.addProperty("iTeamId", teamId);
        row.addProperty("iBuilderId", req.userId());
        row.addProperty("sName", Store.text(req.user(), "sRealName"));
        row.addProperty("sBuilderName", Store.text(req.user(), "sRealName"));
        row.addProperty("sAvatar", Store.text(req.user(), "sAvatar"));
        row.addProperty("iReadCnt", 0);
        row.addProperty("iPraiseCnt", 0);
        row.addProperty("isPraise", 0);
        row.addProperty("dtCreateTime", String.valueOf(System.currentTimeMillis() / 1000));
        req.store().table("culture").insert("iCultureId", row);
        return null;
    }

    private static JsonObject culture(Req req) {
        String teamId = currentTeam(req);
        JsonObject row = req.store().table("culture").get("iCultureId", req.require("iCultureId"));
        if (row == null || !Store.text(row, "iTeamId").equals(teamId)) {
            throw new Reply.Failure(NOT_FOUND, "This post no longer exists");
        }
        return row;
    }

    /** The back office's rows of that kind for the user's company (all of them while the user names none). */
    private static List<JsonObject> companyRows(Req req, String kind, JsonObject user) {
        String company = Store.text(user, "iCompanyId");
        return req.store().table(kind).where(r -> company.isEmpty() || company.equals(Store.text(r, "iCompanyId")));
    }

    /** The kind the app draws a file as: img, video, or file for any other. */
    private static String fileType(String name) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        if (java.util.Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp").contains(ext)) {
            return "img";
        }
        return java.util.Arrays.asList("mp4", "mov", "avi", "3gp", "mkv").contains(ext) ? "video" : "file";
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    // ---- recruitment events and promises (meetings with attendance)

    /**
     * Recruitment events ("recruit": the JSON the app sends plus iRecruitId, iTeamId, iBuilderId,
     * sRealName, sAvatar, applyUsers) and promises ("promise": the JSON plus iPromiseId, iTeamId,
     * iBuilderId, dtCommitTime, readers and attendance), both of the user's current team.
     */
    static final class Part2 {
        static void register(Routes routes) {
            routes.auth("/api/v5/recruit/create", Part2::createRecruit)
                    .auth("/api/v5/recruit/list", Part2::recruitList)
                    .auth("/api/v5/recruit/prepared", req -> req.store().table("recruitattr").all())
                    .auth("/api/v5/recruit/detail", Part2::recruitDetail)
                    .auth("/api/v5/recruit/remove", req -> {
                        JsonObject row = recruit(req);
                        requireManager(req);
                        req.store().table("recruit").remove(r -> r == row);
                        return null;
                    })
                    .auth("/api/v5/recruit/sharelink", req -> link(req, "/h5/recruit/" + Store.text(recruit(req), "iRecruitId")))
                    .auth("/api/v5/recruit/applylistlink", req -> link(req, "/h5/recruit/applylist/" + Store.text(recruit(req), "iRecruitId")))
                    .auth("/api/v5/recruit/appletcode", req -> {
                        JsonObject out = new JsonObject();
                        out.addProperty("sAppletCodeImg", req.baseUrl() + "/files/recruit-" + Store.text(recruit(req), "iRecruitId") + ".png");
                        return out;
                    })
                    .auth("/api/h5/v5/recruit/checklist", req -> {
                        JsonObject out = new JsonObject();
                        out.add("preparedCheckList", checkList(recruit(req)));
                        out.add("extendedCheckList", new JsonArray());
                        return out;
                    })
                    .auth("/api/v5/recruit/apply", Part2::applyRecruit)
                    .auth("/api/v5/recruit/applyticket", req -> {
                        JsonObject row = recruit(req);
                        JsonObject apply = applyOf(row, req.userId());
                        if (apply == null) {
                            return Reply.fail(NOT_FOUND, "You have not signed up for this event");
                        }
                        JsonObject out = new JsonObject();
                        out.addProperty("sApplyTicket", Store.text(apply, "sApplyTicket"));
                        out.addProperty("sTicketQRCode", "recruit:" + Store.text(row, "iRecruitId") + ":" + Store.text(apply, "sApplyTicket"));
                        out.addProperty("sTitle", Store.text(row, "sTitle"));
                        out.addProperty("dtStartTime", time(row, "dtStartTime", 0));
                        out.addProperty("sLocation", Store.text(row, "sLocation"));
                        out.addProperty("sUsername", Store.text(req.user(), "sRealName"));
                        return out;
                    })
                    .auth("/api/v5/recruit/applylist", req -> {
                        JsonObject row = recruit(req);
                        requireManager(req);
                        JsonArray labels = new JsonArray();
                        for (JsonElement e : checkList(row)) {
                            labels.add(Store.text(e.getAsJsonObject(), "sAttrName"));
                        }
                        JsonArray items = new JsonArray();
                        for (JsonElement e : row.getAsJsonArray("applyUsers")) {
                            JsonObject values = answers(row, e.getAsJsonObject());
                            JsonArray line = new JsonArray();
                            for (JsonElement label : labels) {
                                line.add(Store.text(values, label.getAsString()));
                            }
                            items.add(line);
                        }
                        JsonObject out = new JsonObject();
                        out.add("attrLabels", labels);
                        out.add("valueItems", items);
                        return out;
                    })
                    .auth("/api/v5/recruit/emaillist", req -> emails(req, "recruitemail"))
                    .auth("/api/v5/recruit/emailcreate", req -> addEmail(req, "recruitemail"))
                    .auth("/api/v5/recruit/setdefaultemail", req -> defaultEmail(req, "recruitemail"))
                    .auth("/api/v5/recruit/emailremove", req -> removeEmail(req, "recruitemail"))
                    .auth("/api/v5/recruit/sendapplylistmail", req -> {
                        recruit(req);
                        if (!req.require("sMail").contains("@")) {
                            return Reply.fail(Reply.BAD_REQUEST, "Please enter a valid e-mail address");
                        }
                        return null;
                    })
                    .auth("/api/v5/training/emaillist", req -> emails(req, "trainingemail"))
                    .auth("/api/v5/training/createemail", req -> addEmail(req, "trainingemail"))
                    .auth("/api/v5/training/setdefaultemail", req -> defaultEmail(req, "trainingemail"))
                    .auth("/api/v5/training/removeemail", req -> removeEmail(req, "trainingemail"))
                    .auth("/api/v5/promise/create", Part2::createPromise)
                    .auth("/api/v5/promise/list", Part2::promiseList)
                    .auth("/api/v5/promise/detail", Part2::promiseDetail)
                    .auth("/api/v5/promise/delete", req -> {
                        JsonObject row = promise(req);
                        requireManager(req);
                        req.store().table("promise").remove(r -> r == row);
                        return null;
                    })
                    .auth("/api/v5/promise/setattendance", req -> {
                        JsonObject row = promise(req);
                        int type = req.intParam("iType", 0);
                        if (type < 1 || type > 4) {
                            return Reply.fail(Reply.BAD_REQUEST, "Please choose the kind of absence");
                        }
                        JsonArray absences = row.getAsJsonArray("attendance");
                        for (JsonElement e : absences) {
                            if (Store.text(e.getAsJsonObject(), "iUserId").equals(req.userId())) {
                                return Reply.fail(Reply.BAD_REQUEST, "You have already sent your absence");
                            }
                        }
                        JsonObject absence = new JsonObject();
                        absence.addProperty("iUserId", req.userId());
                        absence.addProperty("iType", type);
                        absence.addProperty("sReason", req.param("sReason", ""));
                        absences.add(absence);
                        return null;
                    })
                    .auth("/api/v5/promise/attendance", req -> {
                        JsonObject row = promise(req);
                        List<JsonObject> to = recipients(req.store(), row);
                        JsonArray readers = row.getAsJsonArray("readers");
                        int[] kinds = new int[5];
                        for (JsonElement e : row.getAsJsonArray("attendance")) {
                            kinds[e.getAsJsonObject().get("iType").getAsInt()]++;
                        }
                        JsonObject counts = new JsonObject();
                        counts.addProperty("one", kinds[1]);
                        counts.addProperty("two", kinds[2]);
                        counts.addProperty("three", kinds[3]);
                        counts.addProperty("four", kinds[4]);
                        JsonObject out = new JsonObject();
                        out.addProperty("sTitle", Store.text(row, "sTitle"));
                        out.addProperty("allAttendanceCnt", row.getAsJsonArray("attendance").size());
                        out.addProperty("iReadCnt", readers.size());
                        out.addProperty("iUnReadCnt", Math.max(0, to.size() - readers.size()));
                        out.addProperty("iTotalUserCnt", to.size());
                        out.add("attendance", counts);
                        return out;
                    });
        }

        private static Object createRecruit(Req req) {
            String teamId = managedTeam(req);
            JsonObject row = req.json();
            if (Store.text(row, "sTitle").trim().isEmpty()) {
                return Reply.fail(Reply.BAD_REQUEST, "Please enter the title");
            }
            row.addProperty("iTeamId", teamId);
            row.addProperty("iBuilderId", req.userId());
            row.addProperty("sRealName", Store.text(req.user(), "sRealName"));
            row.addProperty("sAvatar", Store.text(req.user(), "sAvatar"));
            row.add("applyUsers", new JsonArray());
            row.addProperty("dtCreateTime", System.currentTimeMillis() / 1000);
            req.store().table("recruit").insert("iRecruitId", row);
            return null;
        }

        /** getType "0": the newest page; "2": the page after the event given; "1": the events before it. */
        private static Object recruitList(Req req) {
            String teamId = currentTeam(req);
            List<JsonObject> rows = req.store().table("recruit").where(r -> Store.text(r, "iTeamId").equals(teamId));
            rows.sort((a, b) -> Long.compare(time(b, "dtStartTime", 0), time(a, "dtStartTime", 0)));
            String type = req.param("getType", "0");
            int at = -1;
            for (int i = 0; i < rows.size(); i++) {
                if (Store.text(rows.get(i), "iRecruitId").equals(req.param("iRecruitId", ""))) {
                    at = i;
                }
            }
            List<JsonObject> page = "2".equals(type) ? Store.page(rows.subList(at + 1, rows.size()), 1, 10)
                    : "1".equals(type) && at >= 0 ? new ArrayList<>(rows.subList(0, at)) : Store.page(rows, 1, 10);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : page) {
                JsonObject item = row.deepCopy();
                JsonArray users = row.getAsJsonArray("applyUsers");
                int limit = (int) time(row, "iApplicantsLimit", 0);
                item.addProperty("iRecordId", Store.text(row, "iRecruitId"));
                item.addProperty("iJoinCnt", String.valueOf(users.size()));
                item.addProperty("surplusNumber", Math.max(0, limit - users.size()));
                item.addProperty("isBuilder", Store.text(row, "iBuilderId").equals(req.userId()) ? 1 : 0);
                item.addProperty("iExpireStatus", time(row, "dtApplyExpireTime", Long.MAX_VALUE) * 1000 < System.currentTimeMillis() ? 1 : 0);
                item.addProperty("iApplyStatus", applyOf(row, req.userId()) == null ? 2 : 1);
                item.addProperty("remark", remark(row));
                out.add(item);
            }
            return out;
        }

        private static Object recruitDetail(Req req) {
            JsonObject row = recruit(req);
            JsonObject out = row.deepCopy();
            String role = Store.text(membership(req.user(), Store.text(row, "iTeamId")), "iRole");
            JsonArray users = out.remove("applyUsers").getAsJsonArray();
            out.remove("checkList");
            out.add("sImgSet", parsed(Store.text(row, "sImgSet")));
            out.addProperty("iJoinCnt", String.valueOf(users.size()));
            out.addProperty("sBuilderName", Store.text(row, "sRealName"));
            out.addProperty("manager", "1".equals(role) || "2".equals(role) ? 1 : 0);
            out.addProperty("readRole", "1".equals(role) || "2".equals(role) ? 1 : 0);
            out.addProperty("iApplyStatus", applyOf(row, req.userId()) == null ? 2 : 1);
            boolean expired = time(row, "dtApplyExpireTime", Long.MAX_VALUE) * 1000 < System.currentTimeMillis();
            long limit = time(row, "iApplicantsLimit", 0);
            out.addProperty("iExpireStatus", expired ? 1 : 0);
            out.addProperty("iRegisterStatus", expired || limit > 0 && users.size() >= limit ? "0" : "1");
            out.addProperty("remark", remark(row));
            return out;
        }

        /** The sign-up deadline as the list and detail show it ("" when the event has none). */
        private static String remark(JsonObject row) {
            long expire = time(row, "dtApplyExpireTime", 0);
            return expire <= 0 ? "" : "Sign-up until " + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date(expire * 1000));
        }

        /** Signs the user up once, before the sign-up deadline and while places are left; the answer holds the ticket. */
        private static Object applyRecruit(Req req) {
            JsonObject row = recruit(req);
            JsonArray users = row.getAsJsonArray("applyUsers");
            if (applyOf(row, req.userId()) != null) {
                return Reply.fail(Reply.BAD_REQUEST, "You have already signed up");
            }
            if (time(row, "dtApplyExpireTime", Long.MAX_VALUE) * 1000 < System.currentTimeMillis()) {
                return Reply.fail(Reply.BAD_REQUEST, "Sign-up has closed");
            }
            long limit = time(row, "iApplicantsLimit", 0);
            if (limit > 0 && users.size() >= limit) {
                return Reply.fail(Reply.BAD_REQUEST, "No places are left");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("iRecruitId", Store.text(row, "iRecruitId"));
            apply.addProperty("iUserId", req.userId());
            apply.addProperty("sAvatar", Store.text(req.user(), "sAvatar"));
            apply.addProperty("sRealName", Store.text(req.user(), "sRealName"));
            apply.addProperty("checkList", req.param("checkList", "[]"));
            apply.addProperty("sApplyTicket", String.format("%s%04d", Store.text(row, "iRecruitId"), users.size() + 1));
            users.add(apply);
            JsonObject out = new JsonObject();
            out.addProperty("sApplyTicket", Store.text(apply, "sApplyTicket"));
            return out;
        }

        private static JsonObject applyOf(JsonObject row, String userId) {
            for (JsonElement e : row.getAsJsonArray("applyUsers")) {
                if (Store.text(e.getAsJsonObject(), "iUserId").equals(userId)) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        }

        /** The attributes a sign-up asks for: the event's or training's checkList (a JSON text or array). */
        static JsonArray checkList(JsonObject row) {
            return parsed(Store.text(row, "checkList"));
        }

        /** A sign-up's answers by attribute name (its checkList items carry iAttrId and sAttrValue; the event's checkList names each iAttrId). */
        private static JsonObject answers(JsonObject row, JsonObject apply) {
            JsonObject out = new JsonObject();
            for (JsonElement e : parsed(Store.text(apply, "checkList"))) {
                if (e.isJsonObject()) {
                    String attrId = Store.text(e.getAsJsonObject(), "iAttrId");
                    String name = attrId;
                    for (JsonElement attr : checkList(row)) {
                        if (attrId.equals(Store.text(attr.getAsJsonObject(), "iAttrId"))) {
                            name = Store.text(attr.getAsJsonObject(), "sAttrName");
                        }
                    }
                    out.addProperty(name, Store.text(e.getAsJsonObject(), "sAttrValue"));
                }
            }
            return out;
        }

        private static JsonArray parsed(String text) {
            try {
                JsonElement e = new com.google.gson.JsonParser().parse(text.isEmpty() ? "[]" : text);
                return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            } catch (RuntimeException e) {
                return new JsonArray();
            }
        }

        private static JsonObject recruit(Req req) {
            String teamId = currentTeam(req);
            JsonObject row = req.store().table("recruit").get("iRecruitId", req.require("iRecruitId"));
            if (row == null || !Store.text(row, "iTeamId").equals(teamId)) {
                throw new Reply.Failure(NOT_FOUND, "This event no longer exists");
            }
            return row;
        }

        private static JsonObject link(Req req, String path) {
            JsonObject out = new JsonObject();
            out.addProperty("url", req.baseUrl() + path);
            return out;
        }

        // ---- e-mail addresses a user keeps for sending lists (per kind: recruitment or training)

        private static List<JsonObject> emails(Req req, String kind) {
            return req.store().table(kind).where(r -> Store.text(r, "iUserId").equals(req.userId()));
        }

        private static Object addEmail(Req req, String kind) {
            String email = req.require("sEmail").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Reply.fail(Reply.BAD_REQUEST, "Please enter a valid e-mail address");
            }
            for (JsonObject r : emails(req, kind)) {
                if (Store.text(r, "sEmail").equalsIgnoreCase(email)) {
                    return Reply.fail(Reply.BAD_REQUEST, "This address is already in the list");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("iUserId", req.userId());
            row.addProperty("sEmail", email);
            row.addProperty("iStatus", "1");
            row.addProperty("iDefault", emails(req, kind).isEmpty() ? "1" : "0");
            row.addProperty("dtCommitTime", String.valueOf(System.currentTimeMillis() / 1000));
            req.store().table(kind).insert("iEmailId", row);
            return null;
        }

        private static Object defaultEmail(Req req, String kind) {
            String id = req.require("iEmailId");
            if (req.store().table(kind).first(r -> Store.text(r, "iEmailId").equals(id) && Store.text(r, "iUserId").equals(req.userId())) == null) {
                return Reply.fail(NOT_FOUND, "No such address");
            }
            for (JsonObject r : emails(req, kind)) {
                r.addProperty("iDefault", Store.text(r, "iEmailId").equals(id) ? "1" : "0");
            }
            return null;
        }

        private static Object removeEmail(Req req, String kind) {
            String id = req.require("iEmailId");
            if (!req.store().table(kind).remove(r -> Store.text(r, "iEmailId").equals(id) && Store.text(r, "iUserId").equals(req.userId()))) {
                return Reply.fail(NOT_FOUND, "No such address");
            }
            return null;
        }

        private static Object createPromise(Req req) {
            String teamId = managedTeam(req);
            JsonObject row = req.json();
            if (Store.text(row, "sTitle").trim().isEmpty() || Store.text(row, "sContent").trim().isEmpty()) {
                return Reply.fail(Reply.BAD_REQUEST, "Title and content are required");
            }
            if (Store.text(row, "sTeamIdStr").isEmpty() && Store.text(row, "sUserIdStr").isEmpty()) {
                return Reply.fail(Reply.BAD_REQUEST, "Please choose who receives it");
            }
            row.addProperty("iTeamId", teamId);
            row.addProperty("iBuilderId", req.userId());
            row.addProperty("sRealName", Store.text(req.user(), "sRealName"));
            row.addProperty("sAvatar", Store.text(req.user(), "sAvatar"));
            row.addProperty("dtCommitTime", System.currentTimeMillis() / 1000);
            row.add("readers", new JsonArray());
            row.add("attendance", new JsonArray());
            req.store().table("promise").insert("iPromiseId", row);
            return null;
        }

        /** Newest first, 10 a page after the promise id given ("0": from the start); managers see all of the team's. */
        private static Object promiseList(Req req) {
            String teamId = currentTeam(req);
            String role = Store.text(membership(req.user(), teamId), "iRole");
            boolean manager = "1".equals(role) || "2".equals(role);
            List<JsonObject> rows = req.store().table("promise").where(r -> Store.text(r, "iTeamId").equals(teamId)
                    && (manager || isRecipient(req.store(), r, req.user())));
            Collections.reverse(rows);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : Store.after(rows, "iPromiseId", req.param("iPromiseId", "0"), 10)) {
                out.add(promiseFor(req, row));
            }
            return out;
        }

        private static Object promiseDetail(Req req) {
            JsonObject row = promise(req);
            JsonArray readers = row.getAsJsonArray("readers");
            if (isRecipient(req.store(), row, req.user()) && !readers.contains(new com.google.gson.JsonPrimitive(req.userId()))) {
                readers.add(req.userId());
            }
            JsonArray read = new JsonArray();
            JsonArray unread = new JsonArray();
            for (JsonObject u : recipients(req.store(), row)) {
                boolean seen = readers.contains(new com.google.gson.JsonPrimitive(Store.text(u, "iUserId")));
                JsonObject person = new JsonObject();
                person.addProperty("iUserId", Store.text(u, "iUserId"));
                person.addProperty("sRealName", Store.text(u, "sRealName"));
                person.addProperty("sAvatar", Store.text(u, "sAvatar"));
                person.addProperty("iRead", seen ? 2 : 1);
                person.addProperty("iUserAttendance", absent(row, Store.text(u, "iUserId")) ? 2 : 1);
                (seen ? read : unread).add(person);
            }
            JsonObject out = new JsonObject();
            out.add("detail", promiseFor(req, row));
            out.add("readSingle", read);
            out.add("unreadSingle", unread);
            out.add("readTeam", new JsonArray());
            out.add("unreadTeam", new JsonArray());
            return out;
        }

        /** The promise as this user sees it: read counts, own read mark (2 = read), absence (2 = absent) and readRole (1 = sees who read it, 2 = a recipient). */
        private static JsonObject promiseFor(Req req, JsonObject row) {
            JsonObject out = row.deepCopy();
            JsonArray readers = out.remove("readers").getAsJsonArray();
            out.remove("attendance");
            int total = recipients(req.store(), row).size();
            out.addProperty("iReadCnt", readers.size());
            out.addProperty("iNotReadCnt", Math.max(0, total - readers.size()));
            out.addProperty("iTotalUserCnt", total);
            out.addProperty("iRead", readers.contains(new com.google.gson.JsonPrimitive(req.userId())) ? 2 : 1);
            out.addProperty("iUserAttendance", absent(row, req.userId()) ? 2 : 1);
            out.addProperty("readRole", isRecipient(req.store(), row, req.user()) ? 2 : 1);
            out.addProperty("dtExpireTime", time(row, "dtScheduleTime", 0) / 1000);
            out.addProperty("iExpireStatus", time(row, "dtScheduleTime", Long.MAX_VALUE) < System.currentTimeMillis() ? 1 : 0);
            return out;
        }

        private static boolean absent(JsonObject row, String userId) {
            for (JsonElement e : row.getAsJsonArray("attendance")) {
                if (Store.text(e.getAsJsonObject(), "iUserId").equals(userId)) {
                    return true;
                }
            }
            return false;
        }

        /** The users a promise went to: those named in sUserIdStr and the members of the teams in sTeamIdStr. */
        private static List<JsonObject> recipients(Store store, JsonObject row) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : store.table("user").all()) {
                if (isRecipient(store, row, u)) {
                    out.add(u);
                }
            }
            return out;
        }

        private static boolean isRecipient(Store store, JsonObject row, JsonObject user) {
            String userId = Store.text(user, "iUserId");
            if (userId.equals(Store.text(row, "iBuilderId"))) {
                return false;
            }
            for (String id : Store.text(row, "sUserIdStr").split(",")) {
                if (id.trim().equals(userId)) {
                    return true;
                }
            }
            for (String id : Store.text(row, "sTeamIdStr").split(",")) {
                if (!id.trim().isEmpty() && membership(user, id.trim()) != null) {
                    return true;
                }
            }
            return false;
        }

        private static JsonObject promise(Req req) {
            String teamId = currentTeam(req);
            JsonObject row = req.store().table("promise").get("iPromiseId", req.require("iPromiseId"));
            if (row == null || !Store.text(row, "iTeamId").equals(teamId)) {
                throw new Reply.Failure(NOT_FOUND, "This promise no longer exists");
            }
            return row;
        }
    }
}
