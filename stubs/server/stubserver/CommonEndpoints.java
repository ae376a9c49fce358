// Server stand-in: the common part's endpoints (CommentService, UserConvertApi).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The paths CommentService chose. Lists the back office makes are read from its tables:
 * "company" (iCompanyId, sCompanyName, auth "1" for companies that take occupation
 * authentication), "insurance" (iCompanyId, iProductionId, sProductionName...), "position"
 * (iCorpId, iPositionId, sPositionName), "news" (iNewsId, sTitle...). What the app sends is kept in
 * "payRequest", "closedOrder", "shareArticle", "culture", "collect", "recommend".
 */
final class CommonEndpoints implements Routes.Part {

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/common/uploadtoken", req -> Uploads.token(req, req.require("key")))
                .open("/api/v5/common/companylist", req -> {
                    boolean authOnly = "auth".equals(req.param("type"));
                    return array(req.store().table("company").where(c -> !authOnly || "1".equals(Store.text(c, "auth"))));
                })
                .open("/api/v5/common/insurancelist", req -> {
                    String company = req.param("iCompanyId");
                    return array(req.store().table("insurance").where(i -> company == null || company.equals(Store.text(i, "iCompanyId"))));
                })
                .open("/api/v5/common/positionlist", req -> {
                    String corp = req.require("iCorpId");
                    return array(req.store().table("position").where(p -> corp.equals(Store.text(p, "iCorpId"))));
                })
                .auth("/api/v5/pay/wxapp", CommonEndpoints::wxPay)
                .auth("/api/v5/pay/aliapp", req -> {
                    JsonObject request = payRequest(req, "alipay");
                    // An Alipay app order string is signed with the merchant's key. This one has a
                    // fixed app_id and no sign, so it only carries the order number and the
                    // payRequest row id.
                    return "app_id=stub&out_trade_no=" + Store.text(request, "orderNumber") + "&request_id=" + Store.text(request, "id");
                })
                .auth("/api/v5/order/close", req -> {
                    JsonObject closed = new JsonObject();
                    closed.addProperty("iOrderId", req.require("iOrderId"));
                    closed.addProperty("sReason", req.param("sReason", ""));
                    closed.addProperty("iUserId", req.userId());
                    req.store().table("closedOrder").insert("id", closed);
                    return null;
                })
                .auth("/api/v5/user/nplogin", req -> {
                    JsonObject user = AccountEndpoints.user(req.store(), req.userId());
                    user.addProperty("sDeviceToken", req.require("sDeviceToken"));
                    return AccountEndpoints.loginData(req.store(), user, req.token(), false);
                })
                .auth("/api/v5/user/quitlogin", req -> {
                    req.store().dropToken(req.token());
                    return null;
                })
                .open("/api/v5/news/homelist", req -> array(req.store().table("news").all()))
                .open("/api/v5/news/searchlist", req -> array(Store.after(req.store().table("news").where(n -> req.param("iCatId", "0").equals(Store.text(n, "iCatId"))),
                        "iNewsId", req.param("iNewsId", "0"), 10)))
                .open("/api/v5/news/recommendlist", req -> {
                    List<JsonObject> news = req.store().table("news").all();
                    int page = req.intParam("page", 1);
                    int size = req.intParam("pageSize", 10);
                    JsonObject out = new JsonObject();
                    out.add("list", array(Store.page(news, page, size)));
                    out.addProperty("nextPage", page * size < news.size() ? page + 1 : 0);
                    return out;
                })
                .auth("/api/v5/huoke/collect", req -> mark(req, "collect", "huoke", req.require("iHuokeId"), "add"))
                .auth("/api/v5/news/collect", req -> mark(req, "collect", "news", req.require("iNewsId"), "collect"))
                .auth("/api/v5/huoke/recommend", req -> mark(req, "recommend", "huoke", req.require("iHuokeId"), "add"))
                .auth("/api/v5/news/recommend", req -> {
                    // iStatus 1 recommends, 2 takes the recommendation back
                    return mark(req, "recommend", "news", req.require("iNewsId"), "1".equals(req.require("iStatus")) ? "add" : "remove");
                })
                .auth("/api/v5/news/createsharearticle", req -> {
                    JsonObject article = fields(req, "sTitle", "sLinks", "sContent", "action");
                    article.addProperty("iUserId", req.userId());
                    article.addProperty("dtCommitTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date()));
                    req.store().table("shareArticle").insert("iArticleId", article);
                    JsonObject out = new JsonObject();
                    out.addProperty("shareLink", req.baseUrl() + "/share/article/" + Store.text(article, "iArticleId"));
                    return out;
                })
                .auth("/api/v5/team/createculture", req -> {
                    JsonObject culture = fields(req, "sTitle", "sContent", "sFaceImg", "sImgSet", "from");
                    culture.addProperty("iUserId", req.userId());
                    return req.store().table("culture").insert("iCultureId", culture);
                })
                .auth("/api/v5/user/simulation", req -> {
                    JsonObject user = AccountEndpoints.user(req.store(), req.userId());
                    if ("quit".equals(req.require("sAction"))) {
                        user.addProperty("iDemoUser", "0");
                    }
                    req.store().dropToken(req.token());
                    return AccountEndpoints.newSession(req.store(), user);
                })
                .auth("/api/v3/DemoUser/convert", req -> {
                    JsonObject user = AccountEndpoints.user(req.store(), req.userId());
                    if (!"2".equals(Store.text(user, "iDemoUser"))) {
                        throw new Reply.Failure(Reply.BAD_REQUEST, "This account is already registered");
                    }
                    user.addProperty("iDemoUser", "0");
                    req.store().dropToken(req.token());
                    return AccountEndpoints.newSession(req.store(), user);
                })
                .auth("/api/v5/share/medicallink", req -> shareLink(req, "medical"))
                .auth("/api/v5/share/tradecarlink", req -> shareLink(req, "car"))
                .auth("/api/v5/share/hotellink", req -> shareLink(req, "hotel"));
    }

    /** A WeChat prepay order for the app's order number (a payment request, not a payment). */
    private static Object wxPay(Req req) {
        JsonObject request = payRequest(req, "wechat");
        JsonObject order = new JsonObject();
        // In WeChat Pay, the prepay id comes from WeChat's order API, and the app parameters carry
        // a signature made with the merchant key. Here appid and partnerid are fixed, prepayid is
        // "wx" plus the payRequest row id, and noncestr and sign are hex String.hashCode values.
        // The WeChat SDK cannot start a real payment with these.
        order.addProperty("appid", "stub-app");
        order.addProperty("partnerid", "stub-partner");
        order.addProperty("prepayid", "wx" + Store.text(request, "id"));
        order.addProperty("packages", "Sign=WXPay");
        order.addProperty("noncestr", Integer.toHexString(Store.text(request, "orderNumber").hashCode()));
        order.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        order.addProperty("sign", Integer.toHexString((Store.text(request, "orderNumber") + Store.text(request, "id")).hashCode()));
        return order;
    }

    private static JsonObject payRequest(Req req, String channel) {
        String orderNumber = Store.text(req.json(), "orderNumber");
        if (orderNumber == null || orderNumber.isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "orderNumber is required");
        }
        JsonObject request = new JsonObject();
        request.addProperty("orderNumber", orderNumber);
        request.addProperty("channel", channel);
        request.addProperty("iUserId", req.userId());
        request.addProperty("paid", false);
        return req.store().table("payRequest").insert("id", request);
    }

    /** Sets or clears the user's mark (collect, recommend) on an item; action is the "set" word. */
    private static Object mark(Req req, String kind, String type, String id, String setWord) {
        String action = req.param("sAction", req.param("opType", setWord));
        Store.Table table = req.store().table(kind);
        table.remove(m -> req.userId().equals(Store.text(m, "iUserId")) && type.equals(Store.text(m, "type")) && id.equals(Store.text(m, "id")));
        if (setWord.equals(action)) {
            JsonObject mark = new JsonObject();
            mark.addProperty("iUserId", req.userId());
            mark.addProperty("type", type);
            mark.addProperty("id", id);
            table.insert("markId", mark);
        }
        return null;
    }

    private static Object shareLink(Req req, String type) {
        JsonObject link = new JsonObject();
        link.addProperty("url", req.baseUrl() + "/share/" + type + "/" + req.require("iMedicalId") + "?u=" + req.userId());
        return link;
    }

    private static JsonObject fields(Req req, String... names) {
        JsonObject row = new JsonObject();
        for (String name : names) {
            row.addProperty(name, req.param(name));
        }
        return row;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row);
        }
        return out;
    }
}
