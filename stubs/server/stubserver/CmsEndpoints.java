// Server stand-in: the cmssdk part's endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * News categories: the back office puts them in table "newsCategory" (iCatId, sCatName, iDefault 1
 * for the ones every user sees first); a user's followed categories are kept in "newsUserCat".
 * News (table "news") come from the back office too.
 */
final class CmsEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/news/catelist", req -> {
            List<JsonObject> all = req.store().table("newsCategory").all();
            JsonArray defaults = new JsonArray();
            JsonArray system = new JsonArray();
            JsonArray user = new JsonArray();
            for (JsonObject cat : all) {
                (("1".equals(Store.text(cat, "iDefault"))) ? defaults : system).add(cat(cat));
            }
            for (JsonObject followed : req.store().table("newsUserCat").where(r -> req.userId().equals(Store.text(r, "iUserId")))) {
                JsonObject cat = req.store().table("newsCategory").get("iCatId", Store.text(followed, "iCatId"));
                if (cat != null) {
                    user.add(cat(cat));
                }
            }
            JsonObject out = new JsonObject();
            out.add("defaultCat", defaults);
            out.add("userCat", user);
            out.add("systemCat", system);
            return out;
        }).auth("/api/v5/news/modcat", req -> {
            String ids = req.param("sCatId", "");
            List<String> kept = new ArrayList<>();
            for (String id : ids.split(",")) {
                String catId = id.trim();
                if (catId.isEmpty() || kept.contains(catId)) {
                    continue;
                }
                if (req.store().table("newsCategory").get("iCatId", catId) == null) {
                    throw new Reply.Failure(Reply.BAD_REQUEST, "no such category " + catId);
                }
                kept.add(catId);
            }
            req.store().table("newsUserCat").remove(r -> req.userId().equals(Store.text(r, "iUserId")));
            for (String catId : kept) {
                JsonObject row = new JsonObject();
                row.addProperty("iUserId", req.userId());
                row.addProperty("iCatId", catId);
                req.store().table("newsUserCat").insert("id", row);
            }
            return null;
        }).open("/api/v5/news/search", req -> {
            // titles holding the word, ten at a time after the news iNewsId ("0": from the start)
            String word = req.require("word");
            List<JsonObject> found = req.store().table("news").where(n -> Store.text(n, "sTitle").contains(word));
            return Store.after(found, "iNewsId", req.param("iNewsId", "0"), 10);
        });
    }

    private static JsonObject cat(JsonObject row) {
        JsonObject out = new JsonObject();
        out.add("iCatId", row.get("iCatId"));
        out.add("sCatName", row.get("sCatName"));
        return out;
    }
}
