// Server stand-in: the salestls part's endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sales tools (SalesCardApi). The back office makes the tools ("saletool": iToolId, name, type,
 * iconUrl, h5Url, isOpen, isShow, isEnable) and the customers' evaluation reports ("evareport":
 * iRecordId, iAgentUserId and the report's fields); the tools a user picked are kept in "mytool"
 * (iUserId, iToolId), in the order picked.
 */
final class SalesTlsEndpoints implements Routes.Part {
    static final String NOT_FOUND = "300001";

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v6/saletool/list", req -> array(mine(req)))
                .auth("/api/v6/saletool/managelist", req -> {
                    List<JsonObject> mine = mine(req);
                    List<JsonObject> others = req.store().table("saletool").where(t -> !mine.contains(t));
                    JsonObject out = new JsonObject();
                    out.add("activated", array(mine));
                    out.add("unactivated", array(others));
                    return out;
                })
                .auth("/api/v6/saletool/update", req -> {
                    String tool = req.require("iToolId");
                    if (req.store().table("saletool").get("iToolId", tool) == null) {
                        return Reply.fail(NOT_FOUND, "Unknown tool");
                    }
                    Store.Table picks = req.store().table("mytool");
                    picks.remove(p -> Store.text(p, "iUserId").equals(req.userId()) && Store.text(p, "iToolId").equals(tool));
                    if ("add".equals(req.require("action"))) {
                        JsonObject pick = new JsonObject();
                        pick.addProperty("iUserId", req.userId());
                        pick.addProperty("iToolId", tool);
                        picks.insert("id", pick);
                    }
                    return null;
                })
                .auth("/api/v5/card/eva/reportlist", req -> {
                    // newest first; the app sends "" for the first page, then the last id it holds
                    List<JsonObject> rows = reports(req);
                    Collections.reverse(rows);
                    return array(Store.after(rows, "iRecordId", req.param("iRecordId", ""), req.intParam("iSize", 10)));
                })
                .auth("/api/v5/card/eva/financialreport", req -> report(req))
                .auth("/api/v5/card/eva/report", req -> report(req));
    }

    /** The tools the user picked that the back office still has, in the order picked. */
    private static List<JsonObject> mine(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pick : req.store().table("mytool").where(p -> Store.text(p, "iUserId").equals(req.userId()))) {
            JsonObject tool = req.store().table("saletool").get("iToolId", Store.text(pick, "iToolId"));
            if (tool != null) {
                out.add(tool);
            }
        }
        return out;
    }

    private static List<JsonObject> reports(Req req) {
        return req.store().table("evareport").where(r -> Store.text(r, "iAgentUserId").equals(req.userId()));
    }

    /** One of the user's reports, by iRecordId. */
    private static JsonObject report(Req req) {
        String id = req.require("iRecordId");
        for (JsonObject row : reports(req)) {
            if (Store.text(row, "iRecordId").equals(id)) {
                return row;
            }
        }
        throw new Reply.Failure(NOT_FOUND, "No such report");
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
