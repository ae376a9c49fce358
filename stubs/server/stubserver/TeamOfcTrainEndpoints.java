// Server stand-in: the team office's internal trainings (TeamApiService.TrainingService, TrainingQuestionService.sendQuestion/removeTraining).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal trainings of a team. Table "teamTraining": the JSON the app sends on create (sTitle,
 * sContent, iType, sLocation, sSpeaker, dtStartTime and dtApplyExpireTime in seconds,
 * iApplicantsLimit (9999 when none is given), checkList: the sign-up attributes as a JSON text)
 * plus iTrainingId, iTeamId, iBuilderId, sRealName, sAvatar (the builder's), dtCreateTime,
 * sAttachFile (ids of the team's cloud files, table "cloudfile") and iSendSurvey (1 once the
 * questionnaire was sent). A sign-up is a row of table "trainingApply" (what the registration table
 * shows: iTrainingId, "Name" and one field per answered attribute, by its sAttrName) and one of
 * table "trainingTicket" {iTrainingId, iUserId, sRealName, sAvatar, sApplyTicket}. The sign-up attributes a new training offers come from back-office kind
 * "trainingattr" {iAttrId, sAttrName}. Only the managers (and assistants) of the user's current team
 * create, change and remove its trainings; its members read them.
 */
final class TeamOfcTrainEndpoints implements Routes.Part {
    static final int NO_LIMIT = 9999;

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/training/list", TeamOfcTrainEndpoints::list)
                .auth("/api/v5/training/prepared", req -> req.store().table("trainingattr").all())
                .auth("/api/v5/training/create", TeamOfcTrainEndpoints::create)
                .auth("/api/v5/training/detail", TeamOfcTrainEndpoints::detail)
                .auth("/api/v5/training/sharelink", req -> {
                    JsonObject out = new JsonObject();
                    out.addProperty("url", req.baseUrl() + "/h5/training/" + Store.text(training(req), "iTrainingId"));
                    return out;
                })
                .auth("/api/v5/training/appletcode", req -> {
                    JsonObject out = new JsonObject();
                    out.addProperty("sAppletCodeImg", req.baseUrl() + "/files/training-" + Store.text(training(req), "iTrainingId") + ".png");
                    return out;
                })
                .auth("/api/v5/training/setattachfile", TeamOfcTrainEndpoints::setAttachFile)
                .auth("/api/v5/training/remove", req -> {
                    JsonObject row = managedTraining(req);
                    req.store().table("teamTraining").remove(r -> r == row);
                    return null;
                })
                .auth("/api/v5/training/sendquestion", req -> {
                    JsonObject row = managedTraining(req);
                    if ("1".equals(Store.text(row, "iSendSurvey"))) {
                        return Reply.fail(Reply.BAD_REQUEST, "The questionnaire has already been sent");
                    }
                    row.addProperty("iSendSurvey", 1);
                    return null;
                })
                .auth("/api/h5/v5/training/checklist", req -> {
                    JsonObject out = new JsonObject();
                    out.add("preparedCheckList", TeamOfcEndpoints.Part2.checkList(training(req)));
                    out.add("extendedCheckList", new JsonArray());
                    return out;
                })
                .auth("/api/v5/training/apply", TeamOfcTrainEndpoints::apply)
                .auth("/api/v5/training/applyticket", req -> {
                    JsonObject row = training(req);
                    JsonObject ticket = ticketOf(req, row);
                    if (ticket == null) {
                        return Reply.fail(TeamOfcEndpoints.NOT_FOUND, "You have not signed up for this training");
                    }
                    JsonObject out = new JsonObject();
                    out.addProperty("sApplyTicket", Store.text(ticket, "sApplyTicket"));
                    out.addProperty("sTicketQRCode", "training:" + Store.text(row, "iTrainingId") + ":" + Store.text(ticket, "sApplyTicket"));
                    out.addProperty("sTitle", Store.text(row, "sTitle"));
                    out.addProperty("dtStartTime", number(Store.text(row, "dtStartTime"), 0));
                    out.addProperty("sLocation", Store.text(row, "sLocation"));
                    out.addProperty("sUsername", Store.text(ticket, "sRealName"));
                    return out;
                })
                .auth("/api/v5/training/search", req -> {
                    String words = req.param("sWords", "").trim().toLowerCase();
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonObject row : trainings(req)) {
                        if ((Store.text(row, "sTitle") + " " + Store.text(row, "sSpeaker")).toLowerCase().contains(words)) {
                            out.add(item(req, row));
                        }
                    }
                    return out;
                });
    }

    /** The team's trainings, newest first (iOrder = iTrainingId). getType "0": the first page; "2": the page after iOrder; "1": those newer than iOrder. */
    private static Object list(Req req) {
        List<JsonObject> rows = trainings(req);
        String type = req.param("getType", "0");
        long order = number(req.param("iOrder", ""), 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            long id = number(Store.text(row, "iTrainingId"), 0);
            if ("0".equals(type) || ("2".equals(type) && id < order) || ("1".equals(type) && id > order)) {
                out.add(item(req, row));
            }
        }
        return "1".equals(type) ? out : Store.page(out, 1, 10);
    }

    private static Object create(Req req) {
        String teamId = currentTeam(req);
        requireManager(req);
        JsonObject row = req.json();
        if (Store.text(row, "sTitle").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "Please enter the title");
        }
        if (Store.text(row, "sSpeaker").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "Please enter the lecturer");
        }
        long limit = number(Store.text(row, "iApplicantsLimit"), NO_LIMIT);
        if (limit <= 0) {
            return Reply.fail(Reply.BAD_REQUEST, "The number of places must be above 0");
        }
        row.addProperty("iApplicantsLimit", limit);
        row.addProperty("iTeamId", teamId);
        row.addProperty("iBuilderId", req.userId());
        row.addProperty("sRealName", Store.text(req.user(), "sRealName"));
        row.addProperty("sAvatar", Store.text(req.user(), "sAvatar"));
        row.addProperty("dtCreateTime", System.currentTimeMillis() / 1000);
        row.addProperty("iSendSurvey", 0);
        row.add("sAttachFile", new JsonArray());
        req.store().table("teamTraining").insert("iTrainingId", row);
        return null;
    }

    private static Object detail(Req req) {
        JsonObject row = training(req);
        JsonObject out = item(req, row);
        boolean manager = isManager(req);
        boolean applied = ticketOf(req, row) != null;
        out.addProperty("sLocation", Store.text(row, "sLocation"));
        out.addProperty("iUserCnt", applies(req, row).size());
        out.addProperty("iApplicantsLimit", number(Store.text(row, "iApplicantsLimit"), NO_LIMIT));
        out.addProperty("dtApplyExpireTime", number(Store.text(row, "dtApplyExpireTime"), 0));
        out.addProperty("readRole", manager ? 1 : 0);
        out.addProperty("iApplyStatus", applied ? 1 : 2);
        out.addProperty("iSendSurvey", number(Store.text(row, "iSendSurvey"), 0));
        out.addProperty("iJoinSurvey", applied && "1".equals(Store.text(row, "iSendSurvey")) ? 1 : 0);
        out.addProperty("iDownStatus", manager || applied ? 1 : 0);
        JsonArray files = new JsonArray();
        for (JsonElement id : row.getAsJsonArray("sAttachFile")) {
            JsonObject file = req.store().table("cloudfile").get("iFileId", id.getAsString());
            if (file != null) {
                files.add(file);
            }
        }
        out.add("sAttachFile", files);
        out.add("sAttachUrl", new JsonArray());
        out.remove("user");
        return out;
    }

    /** Signs the user up once, before the sign-up deadline and while places are left; the answer holds the ticket. */
    private static Object apply(Req req) {
        JsonObject row = training(req);
        if (ticketOf(req, row) != null) {
            return Reply.fail(Reply.BAD_REQUEST, "You have already signed up");
        }
        if (number(Store.text(row, "dtApplyExpireTime"), Long.MAX_VALUE) <= System.currentTimeMillis() / 1000) {
            return Reply.fail(Reply.BAD_REQUEST, "Sign-up has closed");
        }
        if (applies(req, row).size() >= number(Store.text(row, "iApplicantsLimit"), NO_LIMIT)) {
            return Reply.fail(Reply.BAD_REQUEST, "No places are left");
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("iTrainingId", Store.text(row, "iTrainingId"));
        apply.addProperty("Name", Store.text(req.user(), "sRealName"));
        JsonElement answers = new com.google.gson.JsonParser().parse(req.param("checkList", "[]"));
        for (JsonElement answer : answers.isJsonArray() ? answers.getAsJsonArray() : new JsonArray()) {
            String attrId = Store.text(answer.getAsJsonObject(), "iAttrId");
            String name = attrId;
            for (JsonElement attr : TeamOfcEndpoints.Part2.checkList(row)) {
                if (attrId.equals(Store.text(attr.getAsJsonObject(), "iAttrId"))) {
                    name = Store.text(attr.getAsJsonObject(), "sAttrName");
                }
            }
            apply.addProperty(name, Store.text(answer.getAsJsonObject(), "sAttrValue"));
        }
        req.store().table("trainingApply").insert("id", apply);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("iTrainingId", Store.text(row, "iTrainingId"));
        ticket.addProperty("iUserId", req.userId());
        ticket.addProperty("sRealName", Store.text(req.user(), "sRealName"));
        ticket.addProperty("sAvatar", Store.text(req.user(), "sAvatar"));
        ticket.addProperty("sApplyTicket", String.format("%s%04d", Store.text(row, "iTrainingId"), tickets(req, row).size() + 1));
        req.store().table("trainingTicket").insert("id", ticket);
        JsonObject out = new JsonObject();
        out.addProperty("sApplyTicket", Store.text(ticket, "sApplyTicket"));
        return out;
    }

    /** Sets the training's attachments to the given cloud files of the team (ids joined by commas). */
    private static Object setAttachFile(Req req) {
        JsonObject row = managedTraining(req);
        JsonArray ids = new JsonArray();
        for (String id : req.require("sAttachFile").split(",")) {
            JsonObject file = req.store().table("cloudfile").get("iFileId", id.trim());
            if (file == null || !Store.text(file, "iTeamId").equals(Store.text(row, "iTeamId"))) {
                return Reply.fail(TeamOfcEndpoints.NOT_FOUND, "This file is no longer in the team's cloud");
            }
            ids.add(id.trim());
        }
        row.add("sAttachFile", ids);
        return null;
    }

    /** A training as the lists show it to this user. */
    private static JsonObject item(Req req, JsonObject row) {
        List<JsonObject> applies = applies(req, row);
        long limit = number(Store.text(row, "iApplicantsLimit"), NO_LIMIT);
        long now = System.currentTimeMillis() / 1000;
        boolean open = number(Store.text(row, "dtApplyExpireTime"), Long.MAX_VALUE) > now && applies.size() < limit;
        JsonObject out = new JsonObject();
        for (String field : new String[]{"iTrainingId", "sTitle", "sContent", "sSpeaker", "sRealName", "sAvatar", "iType"}) {
            out.addProperty(field, Store.text(row, field));
        }
        out.addProperty("dtStartTime", number(Store.text(row, "dtStartTime"), 0));
        out.addProperty("iOrder", Store.text(row, "iTrainingId"));
        out.addProperty("iInvalid", 1);
        out.addProperty("iUserCnt", String.valueOf(applies.size()));
        out.addProperty("iRegisterStatus", open ? 1 : 0);
        out.addProperty("iApplyStatus", ticketOf(req, row) != null ? 1 : 0);
        out.addProperty("surplusNumber", Math.max(0, limit - applies.size()));
        out.addProperty("iExpireStatus", number(Store.text(row, "dtStartTime"), 0) > now ? 1 : 0);
        JsonArray users = new JsonArray();
        for (JsonObject ticket : tickets(req, row)) {
            JsonObject user = new JsonObject();
            user.addProperty("iUserId", Store.text(ticket, "iUserId"));
            user.addProperty("sAvatar", Store.text(ticket, "sAvatar"));
            user.addProperty("iTrainingId", Store.text(row, "iTrainingId"));
            users.add(user);
        }
        out.add("user", users);
        return out;
    }

    private static List<JsonObject> trainings(Req req) {
        String teamId = currentTeam(req);
        List<JsonObject> rows = req.store().table("teamTraining").where(r -> Store.text(r, "iTeamId").equals(teamId));
        rows.sort((a, b) -> Long.compare(number(Store.text(b, "iTrainingId"), 0), number(Store.text(a, "iTrainingId"), 0)));
        return rows;
    }

    private static List<JsonObject> applies(Req req, JsonObject row) {
        return req.store().table("trainingApply").where(r -> Store.text(r, "iTrainingId").equals(Store.text(row, "iTrainingId")));
    }

    private static List<JsonObject> tickets(Req req, JsonObject row) {
        return req.store().table("trainingTicket").where(r -> Store.text(r, "iTrainingId").equals(Store.text(row, "iTrainingId")));
    }

    private static JsonObject ticketOf(Req req, JsonObject row) {
        for (JsonObject ticket : tickets(req, row)) {
            if (Store.text(ticket, "iUserId").equals(req.userId())) {
                return ticket;
            }
        }
        return null;
    }

    private static JsonObject training(Req req) {
        String teamId = currentTeam(req);
        JsonObject row = req.store().table("teamTraining").get("iTrainingId", req.require("iTrainingId"));
        if (row == null || !Store.text(row, "iTeamId").equals(teamId)) {
            throw new Reply.Failure(TeamOfcEndpoints.NOT_FOUND, "This training no longer exists");
        }
        return row;
    }

    private static JsonObject managedTraining(Req req) {
        JsonObject row = training(req);
        requireManager(req);
        return row;
    }

    private static String currentTeam(Req req) {
        String teamId = Store.text(req.user(), "iteamId");
        if (TeamOfcEndpoints.membership(req.user(), teamId) == null) {
            throw new Reply.Failure(TeamOfcEndpoints.NO_TEAM, "You have not joined a team");
        }
        return teamId;
    }

    private static boolean isManager(Req req) {
        String role = Store.text(TeamOfcEndpoints.membership(req.user(), currentTeam(req)), "iRole");
        return "1".equals(role) || "2".equals(role);
    }

    private static void requireManager(Req req) {
        if (!isManager(req)) {
            throw new Reply.Failure(TeamOfcEndpoints.NOT_MANAGER, "Only the team's managers can do this");
        }
    }

    private static long number(String text, long fallback) {
        try {
            return text.isEmpty() ? fallback : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
