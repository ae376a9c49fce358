// Server stand-in: the carematters part's endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;

/**
 * Care matters: a user's own matters (iType 1) and the ones shared with the current team (iType 2,
 * team from header iteamid), each with its steps. Matter "1" and other templates come from the back
 * office (tables "matter" and "matterStep").
 */
final class CareMattersEndpoints implements Routes.Part {
    private static final int PAGE = 10;

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v6/matters/list", CareMattersEndpoints::list)
                .auth("/api/v6/matters/steplist", req -> req.store().table("matterStep")
                        .where(step -> req.require("iMatterId").equals(Store.text(step, "iMatterId"))))
                .auth("/api/v6/matters/checkexists", req -> {
                    String name = req.require("sName");
                    boolean taken = !req.store().table("matter").where(m -> mine(req, m) && name.equals(Store.text(m, "sName"))).isEmpty();
                    JsonObject answer = new JsonObject();
                    answer.addProperty("exists", taken ? 1 : 2);
                    return answer;
                })
                .auth("/api/v6/matters/create", CareMattersEndpoints::create)
                .auth("/api/v6/matters/remove", req -> {
                    String id = req.require("iMatterId");
                    JsonObject matter = req.store().table("matter").get("iMatterId", id);
                    if (matter == null || !(mine(req, matter) || inTeam(req, matter))) {
                        throw new Reply.Failure(Reply.BAD_REQUEST, "no such matter");
                    }
                    req.store().table("matter").remove(m -> id.equals(Store.text(m, "iMatterId")));
                    req.store().table("matterStep").remove(s -> id.equals(Store.text(s, "iMatterId")));
                    return null;
                })
                .auth("/api/v6/matters/sharelink", req -> {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("url", req.baseUrl() + "/share/matters/" + req.require("iMatterId"));
                    return answer;
                });
    }

    /** iType "1": the caller's own matters; "2": those shared with the caller's team. Newest first, after the id iMatterId. */
    private static Object list(Req req) {
        String type = req.require("iType");
        List<JsonObject> rows = req.store().table("matter").where(m -> "2".equals(type) ? inTeam(req, m) : mine(req, m));
        Collections.reverse(rows);
        return Store.after(rows, "iMatterId", req.param("iMatterId", ""), PAGE);
    }

    private static Object create(Req req) {
        JsonObject body = req.json();
        JsonObject matter = new JsonObject();
        matter.addProperty("iUserId", req.userId());
        matter.addProperty("sUserName", Store.text(req.user(), "sRealName"));
        matter.addProperty("sName", Store.text(body, "sName"));
        matter.addProperty("sContent", Store.text(body, "sContent"));
        int type = body.has("iType") ? body.get("iType").getAsInt() : 1;
        matter.addProperty("iType", type);
        matter.addProperty("teamShare", type == 2 ? 1 : 0);
        matter.addProperty("iTeamId", type == 2 ? req.header("iteamid") : "");
        matter.addProperty("dtCommitTime", System.currentTimeMillis() / 1000);
        req.store().table("matter").insert("iMatterId", matter);
        String steps = Store.text(body, "steps");
        if (!steps.isEmpty()) {
            for (JsonElement element : new JsonParser().parse(steps).getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                JsonObject step = new JsonObject();
                step.addProperty("iMatterId", Store.text(matter, "iMatterId"));
                step.addProperty("sName", Store.text(item, "sName"));
                step.addProperty("sContent", Store.text(item, "sContent"));
                JsonArray pictures = new JsonArray();
                JsonArray urls = new JsonArray();
                if (item.has("sPictures") && item.get("sPictures").isJsonArray()) {
                    for (JsonElement url : item.getAsJsonArray("sPictures")) {
                        JsonObject picture = new JsonObject();
                        picture.addProperty("sFileUrl", url.getAsString());
                        picture.addProperty("sThumbUrl", url.getAsString());
                        pictures.add(picture);
                        urls.add(url.getAsString());
                    }
                }
                step.add("sPictures", pictures);
                step.add("sPicList", urls);
                step.addProperty("dtCommitTime", matter.get("dtCommitTime").getAsLong());
                req.store().table("matterStep").insert("iStepId", step);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("exists", 2);
        return answer;
    }

    private static boolean mine(Req req, JsonObject matter) {
        return req.userId().equals(Store.text(matter, "iUserId"));
    }

    private static boolean inTeam(Req req, JsonObject matter) {
        String team = req.header("iteamid");
        return "1".equals(Store.text(matter, "teamShare")) && team != null && !team.isEmpty() && team.equals(Store.text(matter, "iTeamId"));
    }
}
