// Server stand-in: the teamofc part's training registration list (table, link, e-mail).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sign-ups of an internal training (kind "trainingApply": iTrainingId plus one field a column, named
 * as the table heads them, e.g. {"iTrainingId":"3","Name":"Ann","Phone":"138..."}). The list answers
 * attrLabels (every field name met, first seen first) and valueItems (one line a sign-up, in that
 * order). Lists sent by e-mail are kept in kind "applyListMail" (iTrainingId, sMail, ccMail, iRows).
 */
final class TeamOfcRegEndpoints implements Routes.Part {

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/training/applylist", req -> {
                    List<JsonObject> rows = applies(req, req.require("iTrainingId"));
                    Set<String> labels = labels(rows);
                    JsonArray items = new JsonArray();
                    for (JsonObject row : rows) {
                        JsonArray line = new JsonArray();
                        for (String label : labels) {
                            line.add(Store.text(row, label));
                        }
                        items.add(line);
                    }
                    JsonArray heads = new JsonArray();
                    labels.forEach(heads::add);
                    JsonObject out = new JsonObject();
                    out.add("attrLabels", heads);
                    out.add("valueItems", items);
                    return out;
                })
                .auth("/api/v5/training/applylistlink", req -> {
                    JsonObject out = new JsonObject();
                    out.addProperty("url", req.baseUrl() + "/h5/training/applylist/" + req.require("iTrainingId"));
                    return out;
                })
                .auth("/api/v5/training/sendapplylistmail", req -> {
                    String id = req.require("iTrainingId");
                    String to = req.param("sMail", "").trim();
                    if (!to.contains("@")) {
                        return Reply.fail(Reply.BAD_REQUEST, "Please enter a valid e-mail address");
                    }
                    JsonObject mail = new JsonObject();
                    mail.addProperty("iTrainingId", id);
                    mail.addProperty("sMail", to);
                    mail.addProperty("ccMail", req.param("ccMail", ""));
                    mail.addProperty("iRows", applies(req, id).size());
                    req.store().table("applyListMail").insert("id", mail);
                    return null;
                });
    }

    private static List<JsonObject> applies(Req req, String trainingId) {
        return req.store().table("trainingApply").where(r -> Store.text(r, "iTrainingId").equals(trainingId));
    }

    private static Set<String> labels(List<JsonObject> rows) {
        Set<String> labels = new LinkedHashSet<>();
        for (JsonObject row : rows) {
            for (Map.Entry<String, ?> e : row.entrySet()) {
                if (!"id".equals(e.getKey()) && !"iTrainingId".equals(e.getKey())) {
                    labels.add(e.getKey());
                }
            }
        }
        return labels;
    }
}
