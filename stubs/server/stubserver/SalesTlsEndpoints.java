// Server stand-in: the salestls part's endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sales tools (SalesCardApi, ProductApi, CarTradeApi). The back office makes the tools ("saletool":
 * iToolId, name, type, iconUrl, h5Url, isOpen, isShow, isEnable), the sales-module groups
 * ("salemodule": categoryName, menus), the customers' evaluation reports ("evareport": iRecordId,
 * iAgentUserId and the report's fields), the check-up's questions ("evaquestion": sTitle), products ("product": iProductionId, sProductionName,
 * iCompanyId, iInsuId, iCategoryId, basicAttributes, additionalAttributes [sAttName, sAttValue, the term in sFieldCode, the
 * score in num], files [with iType] ... ), product categories ("productcategory":
 * iCategoryId, iInsuId, sName) and scopes ("productscope": scope, itemId, itemName), posters
 * ("postercate": iCateId, sName; "poster": iExhPosterId, iCateId, sImg, sTitle), medical services
 * ("medicaltype": iCateId, sCateName, iParentId; "medical": iMedicalId, iPCateId, iCateId, sName, iPrice,
 * iAssumePrice, attributes, desc ...), health articles ("medicalcate": iMedicalCateId, sName;
 * "medicaldata": iMedicalId, iMedicalCateId, sTitle, sOriginalImg), car places ("carplace": iId, sName,
 * type "from"/"to", hot, iParentId) and fares ("carfare": iRent, from, to, price). What users do is kept
 * in "mytool" (iUserId, iToolId, in the order picked), "usercollect", "userproduct",
 * "productrecommend", "platorder", "travel", "foundationreport".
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
                .auth("/api/v5/card/eva/financialreport", req -> {
                    JsonObject row = report(req);
                    row.addProperty("isRead", 1);
                    return row;
                })
                .auth("/api/v5/card/eva/report", req -> report(req))
                .auth("/api/v5/card/eva/newreport", req -> {
                    List<JsonObject> rows = reports(req);
                    Collections.reverse(rows);
                    JsonObject out = new JsonObject();
                    out.add("evaList", array(rows.subList(0, Math.min(5, rows.size()))));
                    out.addProperty("iReadCnt", (int) rows.stream().filter(r -> !"1".equals(Store.text(r, "isRead"))).count());
                    return out;
                })
                .auth("/api/v5/card/eva/qrcode", req -> {
                    JsonObject card = TeamKitEndpoints.cardOf(req.store(), req.userId());
                    JsonObject out = new JsonObject();
                    out.addProperty("iUserId", req.userId());
                    out.addProperty("sName", Store.text(card, "sName"));
                    out.addProperty("sAvatar", Store.text(card, "sAvatar"));
                    // the check-up the QR code opens: its questions, about half a minute each
                    int questions = req.store().table("evaquestion").size();
                    out.addProperty("iNum", String.valueOf(questions));
                    out.addProperty("iTime", String.valueOf((questions + 1) / 2));
                    out.addProperty("sUrl", req.baseUrl() + "/eva/start?iUserId=" + req.userId());
                    return out;
                })
                .auth("/api/v5/foundation/salemodules", req -> array(req.store().table("salemodule").all()))
                .auth("/api/v5/foundation/report", req -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("iUserId", req.userId());
                    row.addProperty("sType", req.require("sType"));
                    row.addProperty("iDataId", req.param("iDataId", ""));
                    row.addProperty("iType", req.param("iType", "0"));
                    req.store().table("foundationreport").insert("id", row);
                    return null;
                });
        products(routes);
        posters(routes);
        medical(routes);
        car(routes);
        travel(routes);
    }

    // ---- products

    private static void products(Routes routes) {
        routes.auth("/api/v6/product/search", req -> {
            String keywords = req.param("keywords", "").trim().toLowerCase();
            String insu = req.param("iInsuId", "");
            String company = req.param("iCompanyId", "");
            List<JsonObject> rows = req.store().table("product").where(p ->
                    (keywords.isEmpty() || (Store.text(p, "sProductionName") + " " + Store.text(p, "sEnProductionName")).toLowerCase().contains(keywords))
                            && (any(insu) || insu.equals(Store.text(p, "iInsuId")))
                            && (any(company) || company.equals(Store.text(p, "iCompanyId"))));
            return productPage(req, rows, req.intParam("page", 1));
        })
                .auth("/api/v6/product/userproduct", req -> {
                    // the app sends a category (insurance type) id, or "", in "pagination"
                    String category = req.param("pagination", "");
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonObject pick : mineOf(req, "userproduct")) {
                        JsonObject product = req.store().table("product").get("iProductionId", Store.text(pick, "iProductionId"));
                        if (product != null && (any(category) || category.equals(Store.text(product, "iInsuId")))) {
                            rows.add(product);
                        }
                    }
                    return productPage(req, rows, req.intParam("page", 1));
                })
                .auth("/api/v6/product/update", req -> {
                    Store.Table picks = req.store().table("userproduct");
                    for (String id : ids(req.param("removeProductId", ""))) {
                        picks.remove(p -> mine(req, p) && id.equals(Store.text(p, "iProductionId")));
                    }
                    for (String id : ids(req.param("addProductId", ""))) {
                        product(req, id);
                        if (picks.first(p -> mine(req, p) && id.equals(Store.text(p, "iProductionId"))) == null) {
                            picks.insert("id", pick(req, "iProductionId", id));
                        }
                    }
                    return null;
                })
                .auth("/api/v5/product/insulist", req -> array(req.store().table("productcategory").all()))
                .auth("/api/v5/product/categories", req -> {
                    String scope = req.require("scope");
                    return array(req.store().table("productscope").where(c -> scope.equals(Store.text(c, "scope"))));
                })
                .auth("/api/v5/product/list", req -> {
                    String scope = req.require("scope");
                    String item = req.param("itemId", "");
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonObject p : req.store().table("product").where(p -> scope.equals(Store.text(p, "scope"))
                            && (any(item) || item.equals(Store.text(p, "itemId"))))) {
                        out.add(decorate(req, p));
                    }
                    return array(out);
                })
                .auth("/api/v5/usercollect/save", req -> {
                    String id = req.require("iDataId");
                    String kind = req.param("iType", "1");
                    product(req, id);
                    Store.Table collects = req.store().table("usercollect");
                    collects.remove(c -> mine(req, c) && id.equals(Store.text(c, "iDataId")) && kind.equals(Store.text(c, "iType")));
                    String op = req.require("optype");
                    if ("save".equals(op)) {
                        JsonObject row = pick(req, "iDataId", id);
                        row.addProperty("iType", kind);
                        collects.insert("iCollectId", row);
                    } else if (!"cancel".equals(op)) {
                        return Reply.fail(Reply.BAD_REQUEST, "optype is save or cancel");
                    }
                    return null;
                })
                .auth("/api/v5/usercollect/list", req -> {
                    JsonArray out = new JsonArray();
                    for (JsonObject c : mineOf(req, "usercollect")) {
                        JsonObject p = req.store().table("product").get("iProductionId", Store.text(c, "iDataId"));
                        if (p != null && "1".equals(Store.text(c, "iType"))) {
                            JsonObject row = new JsonObject();
                            row.addProperty("iCollectId", Store.text(c, "iCollectId"));
                            for (String f : new String[]{"iProductionId", "sProductionName", "sEnProductionName", "sCoverImg"}) {
                                row.addProperty(f, Store.text(p, f));
                            }
                            row.addProperty("sImage", Store.text(p, "sBannerImg"));
                            row.addProperty("collectStatus", 1);
                            out.add(row);
                        }
                    }
                    return out;
                })
                .auth("/api/v6/product/detail", req -> decorate(req, product(req, req.require("iProductionId"))))
                .auth("/api/v6/product/searchfile", req -> {
                    String type = req.param("iType", "");
                    JsonArray out = new JsonArray();
                    JsonElement files = product(req, req.require("iProductionId")).get("files");
                    if (files != null && files.isJsonArray()) {
                        for (JsonElement f : files.getAsJsonArray()) {
                            if (any(type) || type.equals(Store.text(f.getAsJsonObject(), "iType"))) {
                                out.add(f);
                            }
                        }
                    }
                    return out;
                })
                .auth("/api/v6/product/contrast", req -> contrast(req))
                .auth("/api/v6/product/contrastshare", req -> link(req, "contrast", req.require("sData")))
                .auth("/api/v6/product/productshare", req -> link(req, "product", Store.text(product(req, req.require("iProductionId")), "iProductionId")))
                .auth("/api/v5/card/recommendproduct", req -> {
                    String id = Store.text(product(req, req.require("iProductionId")), "iProductionId");
                    Store.Table recommended = req.store().table("productrecommend");
                    recommended.remove(r -> mine(req, r) && id.equals(Store.text(r, "iProductionId")));
                    // action 1 puts the product on the card, 2 takes it off
                    if ("1".equals(req.require("action"))) {
                        recommended.insert("id", pick(req, "iProductionId", id));
                    }
                    return null;
                })
                .auth("/api/v5/card/getrecommendproducts", req -> {
                    String owner = req.param("iUserId", "");
                    String user = owner.isEmpty() ? req.userId() : owner;
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonObject r : req.store().table("productrecommend").where(r -> user.equals(Store.text(r, "iUserId")))) {
                        JsonObject p = req.store().table("product").get("iProductionId", Store.text(r, "iProductionId"));
                        if (p != null) {
                            JsonObject row = decorate(req, p);
                            row.addProperty("recommendStatus", 1);
                            row.add("sTag", p.has("sTags") ? p.get("sTags") : new JsonArray());
                            rows.add(row);
                        }
                    }
                    return array(Store.page(rows, req.intParam("page", 1), 10));
                });
    }

    /** A page of 10 products, each with the user's collect, added and recommend marks. */
    private static JsonObject productPage(Req req, List<JsonObject> rows, int page) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Store.page(rows, page, 10)) {
            out.add(decorate(req, p));
        }
        JsonObject data = new JsonObject();
        data.add("list", array(out));
        return data;
    }

    private static JsonObject decorate(Req req, JsonObject product) {
        String id = Store.text(product, "iProductionId");
        JsonObject out = product.deepCopy();
        out.addProperty("collectStatus", req.store().table("usercollect").first(c -> mine(req, c)
                && "1".equals(Store.text(c, "iType")) && id.equals(Store.text(c, "iDataId"))) != null ? 1 : 0);
        out.addProperty("isAdded", req.store().table("userproduct").first(p -> mine(req, p) && id.equals(Store.text(p, "iProductionId"))) != null ? 1 : 2);
        out.addProperty("recommendStatus", req.store().table("productrecommend").first(p -> mine(req, p) && id.equals(Store.text(p, "iProductionId"))) != null ? 1 : 2);
        return out;
    }

    private static JsonObject product(Req req, String id) {
        JsonObject product = req.store().table("product").get("iProductionId", id);
        if (product == null) {
            throw new Reply.Failure(NOT_FOUND, "No such product");
        }
        return product;
    }

    /** Two products of one category side by side: each basic attribute with both values. */
    private static JsonObject contrast(Req req) {
        JsonObject first = product(req, req.require("iFirstProductionId"));
        JsonObject second = product(req, req.require("iSecondProductionId"));
        // the app's product category is the insurance type, iInsuId
        if (!Store.text(first, "iInsuId").equals(Store.text(second, "iInsuId"))) {
            throw new Reply.Failure(NOT_FOUND, "Only products of one category compare");
        }
        JsonObject basic = section("Basic information", attributes(first, "basicAttributes", null), attributes(second, "basicAttributes", null));
        // the terms: each product's additionalAttributes, grouped by the term in sFieldCode, scored by num
        List<String> headers = new ArrayList<>();
        for (JsonObject p : new JsonObject[]{first, second}) {
            for (JsonObject a : attributes(p, "additionalAttributes", null)) {
                if (!headers.contains(Store.text(a, "sFieldCode"))) {
                    headers.add(Store.text(a, "sFieldCode"));
                }
            }
        }
        JsonArray terms = new JsonArray();
        int scoredTerms = 0;
        for (String header : headers) {
            JsonObject term = section(header, attributes(first, "additionalAttributes", header), attributes(second, "additionalAttributes", header));
            terms.add(term);
            boolean scored = false;
            for (JsonElement row : term.getAsJsonArray("data")) {
                scored |= row.getAsJsonObject().getAsJsonObject("first").get("iTotalScore").getAsInt() > 0;
            }
            scoredTerms += scored ? 1 : 0;
        }
        JsonObject out = new JsonObject();
        out.add("basic", basic);
        out.add("terms", terms);
        // the radar draws one axis per scored term, and needs three
        out.addProperty("showChart", scoredTerms >= 3 ? 1 : 0);
        out.addProperty("showScore", scoredTerms > 0 ? 1 : 0);
        out.add("first", brief(first));
        out.add("second", brief(second));
        return out;
    }

    /** One header and a row per attribute name of either product: each side's value and score, out of the better score. */
    private static JsonObject section(String header, List<JsonObject> first, List<JsonObject> second) {
        List<String> names = new ArrayList<>();
        for (List<JsonObject> side : java.util.Arrays.asList(first, second)) {
            for (JsonObject a : side) {
                if (!names.contains(Store.text(a, "sAttName"))) {
                    names.add(Store.text(a, "sAttName"));
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (String name : names) {
            JsonObject left = attribute(first, name);
            JsonObject right = attribute(second, name);
            int total = Math.max(left.get("iScore").getAsInt(), right.get("iScore").getAsInt());
            left.addProperty("iTotalScore", total);
            right.addProperty("iTotalScore", total);
            JsonObject row = new JsonObject();
            row.addProperty("attrName", name);
            row.add("first", left);
            row.add("second", right);
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("header", header);
        out.add("data", rows);
        return out;
    }

    /** The product's attributes of that list, only those of the term when one is given. */
    private static List<JsonObject> attributes(JsonObject product, String list, String term) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement rows = product.get(list);
        if (rows != null && rows.isJsonArray()) {
            rows.getAsJsonArray().forEach(a -> {
                if (term == null || term.equals(Store.text(a.getAsJsonObject(), "sFieldCode"))) {
                    out.add(a.getAsJsonObject());
                }
            });
        }
        return out;
    }

    private static JsonObject attribute(List<JsonObject> attributes, String name) {
        JsonObject value = new JsonObject();
        value.addProperty("attrValue", "");
        value.addProperty("iScore", 0);
        for (JsonObject a : attributes) {
            if (name.equals(Store.text(a, "sAttName"))) {
                value.addProperty("attrValue", Store.text(a, "sAttValue"));
                value.addProperty("iScore", Store.text(a, "num").matches("\\d+") ? Integer.parseInt(Store.text(a, "num")) : 0);
            }
        }
        return value;
    }

    private static JsonObject brief(JsonObject product) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"iProductionId", "sProductionName", "iInsuId"}) {
            out.addProperty(f, Store.text(product, f));
        }
        out.add("sTags", product.has("sTags") ? product.get("sTags") : new JsonArray());
        return out;
    }

    /** A share link, kept so the shared page can be found again. */
    private static JsonObject link(Req req, String kind, String data) {
        JsonObject row = new JsonObject();
        row.addProperty("iUserId", req.userId());
        row.addProperty("sKind", kind);
        row.addProperty("sData", data);
        req.store().table("salesshare").insert("id", row);
        JsonObject out = new JsonObject();
        out.addProperty("shareLink", req.baseUrl() + "/share/" + kind + "/" + Store.text(row, "id"));
        return out;
    }

    // ---- posters

    private static void posters(Routes routes) {
        routes.auth("/api/v5/card/poster/catelist", req -> array(req.store().table("postercate").all()))
                .auth("/api/v5/card/poster/list", req -> {
                    String cate = req.require("iCateId");
                    return array(req.store().table("poster").where(p -> cate.equals(Store.text(p, "iCateId"))));
                })
                .auth("/api/v5/card/poster/posteruserinfo", req -> {
                    JsonObject card = TeamKitEndpoints.cardOf(req.store(), req.userId());
                    JsonObject out = new JsonObject();
                    for (String f : new String[]{"sName", "sPhone", "sWxAccount"}) {
                        out.addProperty(f, Store.text(card, f));
                    }
                    out.addProperty("sAppletCodeImg", req.baseUrl() + "/card/code/" + Store.text(card, "iCardId"));
                    return out;
                });
    }

    // ---- overseas medical services and their orders

    private static void medical(Routes routes) {
        routes.auth("/api/v5/medical/category", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject type : req.store().table("medicaltype").where(t -> any(Store.text(t, "iParentId")))) {
                JsonObject row = type.deepCopy();
                row.add("list", array(req.store().table("medicaltype").where(t -> Store.text(type, "iCateId").equals(Store.text(t, "iParentId")))));
                out.add(row);
            }
            return out;
        })
                .auth("/api/v5/medical/list", req -> {
                    String parent = req.param("iPCateId", "");
                    String cate = req.param("iCateId", "");
                    return array(req.store().table("medical").where(m -> (any(parent) || parent.equals(Store.text(m, "iPCateId")))
                            && (any(cate) || cate.equals(Store.text(m, "iCateId")))));
                })
                .auth("/api/v5/medical/detail", req -> medicalService(req, req.require("iMedicalId")))
                .auth("/api/v5/medical/reserveinfo", req -> medicalService(req, req.require("iMedicalId")))
                .auth("/api/v5/platservice/ordercreate", req -> {
                    JsonElement body = req.jsonBody();
                    return body != null && body.isJsonObject() ? carOrder(req, body.getAsJsonObject()) : medicalOrder(req);
                })
                .auth("/api/v5/platservice/orderdetail", req -> order(req))
                .auth("/api/v5/platservice/ordercancel", req -> {
                    JsonObject order = order(req);
                    if (!"1".equals(Store.text(order, "iOrderStatus"))) {
                        return Reply.fail(NOT_FOUND, "Only an unpaid order can be cancelled");
                    }
                    order.addProperty("iOrderStatus", 4);
                    order.addProperty("iRestTime", 0);
                    return null;
                })
                .auth("/api/v5/medicaldata/getmedicalcatelist", req -> array(req.store().table("medicalcate").all()))
                .auth("/api/v5/medicaldata/getmedicaldatalist", req -> {
                    String cate = req.require("iMedicalCateId");
                    return array(req.store().table("medicaldata").where(d -> cate.equals(Store.text(d, "iMedicalCateId"))));
                });
    }

    private static JsonObject medicalService(Req req, String id) {
        JsonObject service = req.store().table("medical").get("iMedicalId", id);
        if (service == null) {
            throw new Reply.Failure(NOT_FOUND, "No such service");
        }
        return service;
    }

    /** A medical booking: the service's price and the options the user filled in; unpaid. */
    private static JsonObject medicalOrder(Req req) {
        JsonObject service = medicalService(req, req.require("iMedicalId"));
        if ("1".equals(Store.text(service, "iUnavailable"))) {
            throw new Reply.Failure(NOT_FOUND, "The service takes no bookings");
        }
        JsonObject order = newOrder(req, 1);
        order.addProperty("iDataId", Store.text(service, "iMedicalId"));
        order.addProperty("sName", Store.text(service, "sName"));
        order.addProperty("iPrice", Store.text(service, "iPrice"));
        order.addProperty("iAssumePrice", Store.text(service, "iAssumePrice"));
        order.addProperty("assumeCurrency", Store.text(service, "assumePriceCurrency"));
        order.add("attributes", new com.google.gson.JsonParser().parse(req.require("attributes")));
        req.store().table("platorder").insert("iOrderId", order);
        order.addProperty("sOrderNum", "M" + Store.text(order, "iOrderId"));
        return order;
    }

    private static JsonObject newOrder(Req req, int type) {
        JsonObject order = new JsonObject();
        order.addProperty("iUserId", req.userId());
        order.addProperty("iType", type);
        order.addProperty("iOrderStatus", 1);
        order.addProperty("iRefundStatus", 0);
        order.addProperty("iRestTime", 1800);
        return order;
    }

    /** One of the user's orders, by iOrderId or sOrderNum. */
    private static JsonObject order(Req req) {
        String id = req.param("iOrderId", "");
        String num = req.param("sOrderNum", "");
        JsonObject order = req.store().table("platorder").first(o -> mine(req, o)
                && (!id.isEmpty() ? id.equals(Store.text(o, "iOrderId")) : !num.isEmpty() && num.equals(Store.text(o, "sOrderNum"))));
        if (order == null) {
            throw new Reply.Failure(NOT_FOUND, "No such order");
        }
        return order;
    }

    // ---- Hong Kong special car

    private static void car(Routes routes) {
        routes.auth("/api/v5/tradecar/hot", req -> {
            // the places the back office lists under this "hot" list for rides of this type
            String type = req.require("type");
            String hot = req.param("hot", "");
            return array(req.store().table("carplace").where(p -> type.equals(Store.text(p, "type"))
                    && hot.equals(Store.text(p, "hot"))));
        })
                .auth("/api/v5/tradecar/address", req -> {
                    // areas of the type, each with its districts and their places
                    String type = req.require("type");
                    List<JsonObject> places = req.store().table("carplace").where(p -> type.equals(Store.text(p, "type")));
                    return array(tree(places, ""));
                })
                .auth("/api/v5/tradecar/price", req -> {
                    JsonObject out = new JsonObject();
                    out.addProperty("price", fare(req, req.json()));
                    return out;
                });
    }

    private static List<JsonObject> tree(List<JsonObject> places, String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : places) {
            if (Store.text(p, "iParentId").equals(parent) || (parent.isEmpty() && "0".equals(Store.text(p, "iParentId")))) {
                JsonObject node = new JsonObject();
                node.addProperty("iId", p.get("iId").getAsInt());
                node.addProperty("sName", Store.text(p, "sName"));
                node.add("list", array(tree(places, Store.text(p, "iId"))));
                out.add(node);
            }
        }
        return out;
    }

    /** The fare of a ride: iRent 1 is a transfer between two places, 2 a charter from one place. */
    private static String fare(Req req, JsonObject ride) {
        String rent = Store.text(ride, "iRent");
        String from = Store.text(ride, "from");
        String to = Store.text(ride, "to");
        JsonObject fare = req.store().table("carfare").first(f -> rent.equals(Store.text(f, "iRent"))
                && from.equals(Store.text(f, "from")) && ("2".equals(rent) || to.equals(Store.text(f, "to"))));
        if (fare == null) {
            throw new Reply.Failure(NOT_FOUND, "No fare for this ride");
        }
        return Store.text(fare, "price");
    }

    private static JsonObject carOrder(Req req, JsonObject ride) {
        String price = fare(req, ride);
        if (Store.text(ride, "sCustomerName").isEmpty() || Store.text(ride, "sPhone").isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "sCustomerName and sPhone are required");
        }
        JsonObject order = newOrder(req, 2);
        order.addProperty("iPrice", price);
        order.addProperty("iRent", ride.get("iRent").getAsInt());
        for (String f : new String[]{"fromAddress", "toAddress", "sCustomerName", "sPhone", "iMemberCnt", "sRemark", "time"}) {
            order.addProperty(f, Store.text(ride, f));
        }
        order.addProperty("dtServiceDate", Store.text(ride, "time"));
        req.store().table("platorder").insert("iOrderId", order);
        order.addProperty("sOrderNum", "C" + Store.text(order, "iOrderId"));
        return order;
    }

    // ---- HK travel itineraries

    private static void travel(Routes routes) {
        routes.auth("/api/v5/travelcard/reservedcustomerlist", req -> {
            List<JsonObject> rows = mineOf(req, "travel");
            Collections.reverse(rows);
            return array(rows);
        })
                .auth("/api/v5/travelcard/saveholdcustomer", req -> {
                    String customerId = req.require("iCustomerId");
                    JsonObject customer = req.store().table("customer").first(c -> mine(req, c) && customerId.equals(Store.text(c, "iCustomerId")));
                    if (customer == null) {
                        return Reply.fail(NOT_FOUND, "No such customer");
                    }
                    JsonObject travel = saveTravel(req);
                    travel.addProperty("iCustomerId", customerId);
                    travel.addProperty("sCustomerName", Store.text(customer, "sName"));
                    travel.addProperty("iGender", Store.text(customer, "iGender"));
                    travel.addProperty("sAvatar", Store.text(customer, "sAvatar"));
                    travel.addProperty("sTitle", Store.text(customer, "sName"));
                    return travelId(travel);
                })
                .auth("/api/v5/travelcard/savenotholdcustomer", req -> {
                    JsonObject travel = saveTravel(req);
                    travel.addProperty("sTitle", req.require("sTitle"));
                    return travelId(travel);
                })
                .auth("/api/v5/travelcard/preview", req -> {
                    JsonObject travel = travel(req);
                    JsonObject profile = new JsonObject();
                    for (String f : new String[]{"iTravelId", "iUserId", "iCustomerId", "sCustomerName", "sTitle", "dtSettingDate"}) {
                        profile.addProperty(f, Store.text(travel, f));
                    }
                    JsonObject out = new JsonObject();
                    out.add("profile", profile);
                    out.add("list", travel.get("list"));
                    return out;
                })
                .auth("/api/v5/travelcard/gettravelsharelink", req -> link(req, "travel", Store.text(travel(req), "iTravelId")))
                .auth("/api/v5/travelcard/removerecord", req -> {
                    String id = Store.text(travel(req), "iTravelId");
                    req.store().table("travel").remove(t -> id.equals(Store.text(t, "iTravelId")));
                    return null;
                });
    }

    /** Makes a new itinerary, or changes the user's one named by iTravelId, from the days in "data". */
    private static JsonObject saveTravel(Req req) {
        JsonElement days = new com.google.gson.JsonParser().parse(req.require("data"));
        if (!days.isJsonArray()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "data must be a list of days");
        }
        JsonObject travel = any(req.param("iTravelId", "")) ? null : travel(req);
        if (travel == null) {
            travel = new JsonObject();
            travel.addProperty("iUserId", req.userId());
            travel.addProperty("dtCommitTime", System.currentTimeMillis() / 1000);
            req.store().table("travel").insert("iTravelId", travel);
        }
        travel.add("list", days);
        String date = req.param("dtSettingDate", "");
        try {
            travel.addProperty("dtSettingDate", date.isEmpty() ? 0L : Long.parseLong(date));
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "dtSettingDate must be a time in seconds");
        }
        return travel;
    }

    private static JsonObject travelId(JsonObject travel) {
        JsonObject out = new JsonObject();
        out.addProperty("iTravelId", Store.text(travel, "iTravelId"));
        return out;
    }

    private static JsonObject travel(Req req) {
        String id = req.require("iTravelId");
        JsonObject travel = req.store().table("travel").first(t -> mine(req, t) && id.equals(Store.text(t, "iTravelId")));
        if (travel == null) {
            throw new Reply.Failure(NOT_FOUND, "No such itinerary");
        }
        return travel;
    }

    // ---- helpers

    /** "", "0" and absent mean "any". */
    private static boolean any(String value) {
        return value == null || value.isEmpty() || "0".equals(value);
    }

    private static boolean mine(Req req, JsonObject row) {
        return req.userId().equals(Store.text(row, "iUserId"));
    }

    private static List<JsonObject> mineOf(Req req, String kind) {
        return req.store().table(kind).where(r -> mine(req, r));
    }

    private static JsonObject pick(Req req, String field, String id) {
        JsonObject row = new JsonObject();
        row.addProperty("iUserId", req.userId());
        row.addProperty(field, id);
        return row;
    }

    /** The ids of a comma list such as "5,7," (the app leaves a trailing comma). */
    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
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
