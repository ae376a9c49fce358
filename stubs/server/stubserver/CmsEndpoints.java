// Server stand-in: the cmssdk part's endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * News categories: the back office puts them in table "newsCategory" (iCatId, sCatName, iDefault 1
 * for the ones every user sees first); a user's followed categories are kept in "newsUserCat".
 * News (table "news") and the crawler's known sites ("crawlerSite") come from the back office too.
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
        }).auth("/api/v6/crawler/parse", req -> {
            // the site of a known outside article link (back office "crawlerSite": siteDomain, siteName, siteLogo); the corrected link is https
            String url = req.require("url");
            JsonObject site = site(req, url);
            JsonObject out = new JsonObject();
            out.addProperty("siteName", Store.text(site, "siteName"));
            out.addProperty("siteDomain", url.replaceFirst("^(?i)(https?://)?", "https://"));
            out.addProperty("siteLogo", Store.text(site, "siteLogo"));
            return out;
        }).auth("/api/v5/news/historylist", req -> {
            // the user's copied articles (what /api/v5/news/createsharearticle kept), newest first, ten after iNewsId
            List<JsonObject> mine = req.store().table("shareArticle").where(a -> req.userId().equals(Store.text(a, "iUserId")));
            Collections.reverse(mine);
            JsonArray out = new JsonArray();
            for (JsonObject article : Store.after(mine, "iArticleId", req.param("iNewsId", "0"), 10)) {
                out.add(article(article));
            }
            return out;
        }).auth("/api/v5/news/removehistory", req -> {
            String id = req.require("iNewsId");
            if (!req.store().table("shareArticle").remove(a -> id.equals(Store.text(a, "iArticleId")) && req.userId().equals(Store.text(a, "iUserId")))) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "no such article");
            }
            return null;
        }).auth("/api/v6/news/usercollectionlist", req -> {
            // the user's collected news ("system") and copied articles, newest first; dtOrderTime is the
            // collection's order number, the cursor is the last one shown (0: from the start)
            List<JsonObject> marks = req.store().table("collect").where(m -> req.userId().equals(Store.text(m, "iUserId")));
            Collections.reverse(marks);
            int before = req.intParam("dtOrderTime", 0);
            JsonArray out = new JsonArray();
            for (JsonObject mark : marks) {
                int order = Integer.parseInt(Store.text(mark, "markId"));
                boolean news = "news".equals(Store.text(mark, "type"));
                JsonObject item = news ? req.store().table("news").get("iNewsId", Store.text(mark, "id"))
                        : req.store().table("shareArticle").get("iArticleId", Store.text(mark, "id"));
                if (item == null || (before > 0 && order >= before) || out.size() == 10) {
                    continue;
                }
                JsonObject row = news ? item.deepCopy() : article(item);
                row.addProperty("channel", news ? "system" : "huoke");
                row.addProperty("collectStatus", 1);
                row.addProperty("dtOrderTime", order);
                row.addProperty("iCollectId", Store.text(mark, "markId"));
                out.add(row);
            }
            return out;
        });
    }

    /** The back office's crawler site whose domain is the link's host (or its parent), else the link can't be parsed. */
    private static JsonObject site(Req req, String url) {
        String host = URI.create(url.matches("(?i)^https?://.*") ? url : "https://" + url).getHost();
        JsonObject site = host == null ? null : req.store().table("crawlerSite").first(s -> host.equals(Store.text(s, "siteDomain"))
                || host.endsWith("." + Store.text(s, "siteDomain")));
        if (site == null) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "This link cannot be parsed");
        }
        return site;
    }

    private static JsonObject article(JsonObject article) {
        JsonObject out = new JsonObject();
        out.addProperty("iNewsId", Store.text(article, "iArticleId"));
        out.addProperty("sTitle", Store.text(article, "sTitle"));
        String link = Store.text(article, "sLinks");
        out.addProperty("sWebsite", link.isEmpty() ? "" : URI.create(link).getHost());
        out.addProperty("iReadCnt", "0");
        out.addProperty("dtCommitTime", Store.text(article, "dtCommitTime"));
        return out;
    }

    private static JsonObject cat(JsonObject row) {
        JsonObject out = new JsonObject();
        out.add("iCatId", row.get("iCatId"));
        out.add("sCatName", row.get("sCatName"));
        return out;
    }
}
