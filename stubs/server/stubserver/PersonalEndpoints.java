// Server stand-in: the personalcnt part's endpoints (PersonalApi, VipApi).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Messages live in table "message" (iMsgId, iUserId, iType 1 system / 2 team / 3 reminder, iStatus
 * "1" unread / "3" read, dtCommitTime, sBody{...}); a test or another part's endpoint puts them in.
 * Certifications are table "cert" (iUserId, iAuthTypeId 1 real name / 2 occupation / 3 MDRT,
 * iAuthRecordId, iStatus 2 under review, the submitted fields; the list shows 1 for a type never
 * submitted). A review (3 certified, 4 rejected) is the back office's. Prices come from the back office
 * (kinds "vipprice": iId, time, currency, iPrice; "teamprice": unitPrice, currency); orders are
 * table "order" and stay unpaid (iOrderStatus 0). Membership is only what the back office put in
 * (kinds "vip" for a user, "teamvip" for a team). Appointments and commissions are back-office data
 * ("platorder": iUserId, iOrderId, iType, iOrderStatus...; "commission": iUserId, iCommissionId, iCommission,
 * currency, title); a withdrawal ("commissioncash": iRecordId, iSum...) is made by the app from the
 * balance, to the delivery address the user set ("address").
 */
final class PersonalEndpoints implements Routes.Part {
    static final String UNREAD = "1";
    static final String READ = "3";
    static final String NOT_FOUND = "100404";
    static final String UNPAID = "100402";
    static final int NOT_SUBMITTED = 1;
    static final int UNDER_REVIEW = 2;
    static final String WRONG_PASSWORD = "101006";
    static final String[] CERT_NAMES = {"", "Real-name certification", "Occupation certification", "MDRT certification"};

    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/message/index", PersonalEndpoints::messageIndex)
                .auth("/api/v5/message/list", PersonalEndpoints::messageList)
                .auth("/api/v5/message/read", PersonalEndpoints::messageRead)
                .auth("/api/v5/user/profile", req -> AccountEndpoints.loginData(req.store(), req.user(), req.token(), false))
                .auth("/api/v5/user/moduserinfo", PersonalEndpoints::modifyUser)
                .auth("/api/v5/auth/mycertlist", PersonalEndpoints::certList)
                .auth("/api/v5/auth/certdetail", PersonalEndpoints::certDetail)
                .auth("/api/v5/auth/realname", req -> submitCert(req, 1))
                .auth("/api/v5/auth/profession", req -> submitCert(req, 2))
                .auth("/api/v5/auth/mdrt", req -> submitCert(req, 3))
                .auth("/api/v5/user/invite", PersonalEndpoints::invite)
                .auth("/api/v5/vip/user/price", PersonalEndpoints::userVipPrice)
                .auth("/api/v5/vip/user/createorder", PersonalEndpoints::createUserOrder)
                .auth("/api/v5/vip/order/detail", PersonalEndpoints::orderDetail)
                .auth("/api/v5/vip/team/info", req -> teamInfo(req))
                .auth("/api/v5/vip/team/price", req -> teamPrice(req, false))
                .auth("/api/v5/vip/team/extendprice", req -> teamPrice(req, true))
                .auth("/api/v5/vip/team/createorder", PersonalEndpoints::createTeamOrder)
                .auth("/api/v5/platservice/orderlist", PersonalEndpoints::orderList)
                .auth("/api/v5/platservice/commissionindex", PersonalEndpoints::commissionIndex)
                .auth("/api/v5/platservice/commissionlist", req -> mine(req, "commission", "iCommissionId", req.param("iCommissionId")))
                .auth("/api/v5/platservice/commissioncashlist", req -> mine(req, "commissioncash", "iRecordId", req.param("iRecordId")))
                .auth("/api/v5/platservice/commissioncashdetail", PersonalEndpoints::cashDetail)
                .auth("/api/v5/platservice/commissioncashinfo", PersonalEndpoints::cashInfo)
                .auth("/api/v5/platservice/checkpass", PersonalEndpoints::checkPass)
                .auth("/api/v5/platservice/setaddress", PersonalEndpoints::setAddress)
                .auth("/api/v5/platservice/commissioncash", PersonalEndpoints::withdraw)
                .auth("/api/v5/reserveservice/payment", PersonalEndpoints::payReservation);
    }

    // ---- messages

    private static List<JsonObject> messages(Req req, int type) {
        String me = req.userId();
        List<JsonObject> rows = req.store().table("message").where(m -> me.equals(Store.text(m, "iUserId"))
                && (type == 0 || String.valueOf(type).equals(Store.text(m, "iType"))));
        Collections.reverse(rows);
        return rows;
    }

    private static int unread(List<JsonObject> rows) {
        int n = 0;
        for (JsonObject row : rows) {
            if (!READ.equals(Store.text(row, "iStatus"))) {
                n++;
            }
        }
        return n;
    }

    private static Object messageIndex(Req req) {
        JsonObject data = new JsonObject();
        JsonObject system = new JsonObject();
        system.addProperty("iUnReadCnt", unread(messages(req, 1)));
        List<JsonObject> team = messages(req, 2);
        JsonObject notices = new JsonObject();
        notices.addProperty("iUnReadCnt", String.valueOf(unread(team)));
        notices.addProperty("sUserName", team.isEmpty() ? "" : Store.text(team.get(0), "sBuddyRealName"));
        notices.addProperty("iUserCnt", team.size());
        JsonObject reminders = new JsonObject();
        reminders.addProperty("iUnReadCnt", String.valueOf(unread(messages(req, 3))));
        data.add("1", system);
        data.add("2", notices);
        data.add("3", reminders);
        return data;
    }

    /** opType "unread" lists only the unread messages. */
    private static Object messageList(Req req) {
        List<JsonObject> rows = messages(req, req.intParam("iType", 0));
        int unread = unread(rows);
        if ("unread".equals(req.param("opType"))) {
            rows.removeIf(row -> READ.equals(Store.text(row, "iStatus")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("unRead", unread);
        JsonArray list = new JsonArray();
        for (JsonObject row : Store.after(rows, "iMsgId", req.param("iMsgId"), req.intParam("pageSize", 10))) {
            list.add(row);
        }
        data.add("list", list);
        return data;
    }

    /** iMsgId 0 marks every message of the type read. */
    private static Object messageRead(Req req) {
        String id = req.param("iMsgId", "0");
        for (JsonObject row : messages(req, req.intParam("iType", 0))) {
            if ("0".equals(id) || id.equals(Store.text(row, "iMsgId"))) {
                row.addProperty("iStatus", READ);
            }
        }
        return null;
    }

    // ---- profile

    private static Object modifyUser(Req req) {
        JsonObject me = req.user();
        for (Map.Entry<String, JsonElement> field : req.json().entrySet()) {
            if (!"iUserId".equals(field.getKey()) && !"sPhone".equals(field.getKey())) {
                me.add(field.getKey(), field.getValue());
            }
        }
        return me;
    }

    // ---- certifications

    private static JsonObject cert(Req req, int type) {
        String me = req.userId();
        return req.store().table("cert").first(c -> me.equals(Store.text(c, "iUserId"))
                && String.valueOf(type).equals(Store.text(c, "iAuthTypeId")));
    }

    private static Object certList(Req req) {
        JsonArray list = new JsonArray();
        for (int type = 1; type <= 3; type++) {
            JsonObject record = cert(req, type);
            JsonObject item = new JsonObject();
            item.addProperty("iAuthTypeId", type);
            item.addProperty("sTypeName", CERT_NAMES[type]);
            item.addProperty("sDesc", "");
            item.addProperty("iStatus", record == null ? NOT_SUBMITTED : record.get("iStatus").getAsInt());
            item.addProperty("iAuthRecordId", record == null ? 0 : record.get("iAuthRecordId").getAsInt());
            list.add(item);
        }
        return list;
    }

    private static Object certDetail(Req req) {
        JsonObject record = req.store().table("cert").first(c -> req.userId().equals(Store.text(c, "iUserId"))
                && req.param("iAuthRecordId", "").equals(Store.text(c, "iAuthRecordId")));
        return record == null ? Reply.fail(NOT_FOUND, "No such certification") : record;
    }

    /** A submission replaces the user's earlier one of the type and waits for review. */
    private static Object submitCert(Req req, int type) {
        JsonObject old = cert(req, type);
        if (old != null) {
            req.store().table("cert").remove(c -> c == old);
        }
        JsonObject record = req.json().deepCopy();
        record.addProperty("iUserId", req.userId());
        record.addProperty("iAuthTypeId", type);
        record.addProperty("iStatus", UNDER_REVIEW);
        record.remove("iAuthRecordId");
        return req.store().table("cert").insert("iAuthRecordId", record);
    }

    // ---- invitations and VIP

    private static Object invite(Req req) {
        JsonObject me = req.user();
        JsonObject account = AccountEndpoints.account(req.store(), req.userId());
        String code = "INV" + req.userId();
        if (account != null && !account.has("myInviteCode")) {
            account.addProperty("myInviteCode", code);
        }
        int count = req.store().table("account").where(a -> code.equals(Store.text(a, "inviteCode"))).size();
        JsonObject data = new JsonObject();
        data.addProperty("sInviteCode", code);
        data.addProperty("inviteCnt", count);
        data.addProperty("inviteLimit", 5);
        data.addProperty("inviteFree", Math.max(0, 5 - count));
        data.addProperty("sName", Store.text(me, "sRealName"));
        data.addProperty("sAvatar", Store.text(me, "sAvatar"));
        data.addProperty("teamkitDownUrl", req.baseUrl() + "/download");
        return data;
    }

    private static Object userVipPrice(Req req) {
        JsonObject me = req.user();
        JsonObject vip = req.store().table("vip").get("iUserId", req.userId());
        JsonObject data = new JsonObject();
        data.addProperty("sName", Store.text(me, "sRealName"));
        data.addProperty("sAvatar", Store.text(me, "sAvatar"));
        data.addProperty("iStatus", vip == null ? 1 : 2);
        data.addProperty("dtExpireTime", vip == null ? "" : Store.text(vip, "dtExpireTime"));
        JsonArray list = new JsonArray();
        for (JsonObject price : req.store().table("vipprice").all()) {
            JsonObject item = price.deepCopy();
            if (!item.has("iId")) {
                item.add("iId", item.get("id"));
            }
            list.add(item);
        }
        data.add("list", list);
        return data;
    }

    private static JsonObject newOrder(Req req, String tip, String currency, String money) {
        JsonObject order = new JsonObject();
        order.addProperty("iUserId", req.userId());
        order.addProperty("sOrderNum", "VIP" + System.nanoTime());
        order.addProperty("iOrderStatus", 0);
        order.addProperty("tip", tip);
        order.addProperty("iMoney", money);
        order.addProperty("sCurrency", currency);
        order.addProperty("currency", currency);
        return req.store().table("order").insert("iOrderId", order);
    }

    private static Object createUserOrder(Req req) {
        String id = req.require("iId");
        JsonObject price = req.store().table("vipprice").first(p -> id.equals(Store.text(p, "iId")) || id.equals(Store.text(p, "id")));
        if (price == null) {
            return Reply.fail(NOT_FOUND, "No such price");
        }
        return newOrder(req, Store.text(price, "time"), Store.text(price, "currency"), Store.text(price, "iPrice"));
    }

    private static Object orderDetail(Req req) {
        String num = req.param("sOrderNum", "");
        String id = req.param("iId", "");
        JsonObject order = req.store().table("order").first(o -> req.userId().equals(Store.text(o, "iUserId"))
                && (num.equals(Store.text(o, "sOrderNum")) || id.equals(Store.text(o, "iOrderId"))));
        return order == null ? Reply.fail(NOT_FOUND, "No such order") : order;
    }

    private static JsonObject team(Req req) {
        String teamId = Store.text(req.user(), "iteamId");
        JsonObject vip = req.store().table("teamvip").get("iTeamId", teamId);
        JsonObject team = new JsonObject();
        team.addProperty("iStatus", vip == null ? 1 : 2);
        team.addProperty("dtExpireTime", vip == null ? "" : Store.text(vip, "dtExpireTime"));
        team.addProperty("sTeamName", vip == null ? "" : Store.text(vip, "sTeamName"));
        team.addProperty("sLogoUrl", "");
        team.addProperty("iMemberCnt", vip == null ? 0 : vip.get("iMemberCnt").getAsInt());
        team.addProperty("iRest", vip == null ? 0 : vip.get("iRest").getAsInt());
        return team;
    }

    private static Object teamInfo(Req req) {
        return team(req);
    }

    /** Price of num seats (extend) or of renewing num seats for a year, from the back office unit price. */
    private static Object teamPrice(Req req, boolean extend) {
        JsonObject price = req.store().table("teamprice").first(p -> true);
        if (price == null) {
            return Reply.fail(NOT_FOUND, "No team price on sale");
        }
        int num = req.intParam("num", 1);
        double unit = Double.parseDouble(Store.text(price, "unitPrice"));
        String total = String.valueOf(unit * num);
        JsonObject data = new JsonObject();
        data.add("team", team(req));
        data.addProperty("unitPrice", Store.text(price, "unitPrice"));
        data.addProperty("totalPrice", total);
        data.addProperty("payPrice", total);
        data.addProperty("iSeatCnt", num);
        data.addProperty("currency", Store.text(price, "currency"));
        if (extend) {
            data.addProperty("conversionPrice", total);
            data.addProperty("dtExpireTime", 0L);
        }
        return data;
    }

    private static Object createTeamOrder(Req req) {
        JsonObject price = req.store().table("teamprice").first(p -> true);
        if (price == null) {
            return Reply.fail(NOT_FOUND, "No team price on sale");
        }
        int num = req.intParam("num", 1);
        String total = String.valueOf(Double.parseDouble(Store.text(price, "unitPrice")) * num);
        return newOrder(req, "team " + req.param("type", "") + " x" + num, Store.text(price, "currency"), total);
    }

    // ---- appointments and commission

    private static List<JsonObject> backOfficeRows(Req req, String kind) {
        String me = req.userId();
        return req.store().table(kind).where(r -> me.equals(Store.text(r, "iUserId")));
    }

    private static Object mine(Req req, String kind, String idField, String lastId) {
        return new ArrayList<>(Store.after(backOfficeRows(req, kind), idField, lastId, req.intParam("pageSize", 10)));
    }

    /** A reservation's payment: no payment channel can be reached here, so a reservation of the user stays unpaid. */
    private static Object payReservation(Req req) {
        String id = req.require("iReserveId");
        if (req.store().table("platorder").first(r -> req.userId().equals(Store.text(r, "iUserId")) && id.equals(Store.text(r, "iOrderId"))) == null) {
            return Reply.fail(NOT_FOUND, "No such reservation");
        }
        JsonObject attempt = new JsonObject();
        attempt.addProperty("iUserId", req.userId());
        attempt.addProperty("iReserveId", id);
        attempt.addProperty("iPayChannel", req.param("iPayChannel", ""));
        attempt.addProperty("paid", false);
        req.store().table("reservePayment").insert("id", attempt);
        return Reply.fail(UNPAID, "The payment was not completed");
    }

    private static Object orderList(Req req) {
        String status = req.param("iOrderStatus", "0");
        List<JsonObject> rows = backOfficeRows(req, "platorder");
        rows.removeIf(r -> !"0".equals(status) && !status.equals(Store.text(r, "iOrderStatus")));
        return new ArrayList<>(Store.after(rows, "iOrderId", req.param("iOrderId"), req.intParam("pageSize", 10)));
    }

    /** The commission page: the sum of the user's commissions and the orders they came from (after iOrderId). */
    private static Object commissionIndex(Req req) {
        List<JsonObject> commissions = backOfficeRows(req, "commission");
        JsonObject data = new JsonObject();
        data.addProperty("currency", commissions.isEmpty() ? "" : Store.text(commissions.get(0), "currency"));
        data.addProperty("sumCommission", String.valueOf(sum(commissions, "iCommission")));
        JsonArray list = new JsonArray();
        for (JsonObject row : Store.after(backOfficeRows(req, "platorder"), "iOrderId", req.param("iOrderId"), req.intParam("pageSize", 10))) {
            list.add(row);
        }
        data.add("orderList", list);
        return data;
    }

    private static double sum(List<JsonObject> rows, String field) {
        double total = 0;
        for (JsonObject row : rows) {
            total += Double.parseDouble(Store.text(row, field).isEmpty() ? "0" : Store.text(row, field));
        }
        return total;
    }

    private static Object cashDetail(Req req) {
        String id = req.require("iRecordId");
        JsonObject row = req.store().table("commissioncash").first(r -> req.userId().equals(Store.text(r, "iUserId")) && id.equals(Store.text(r, "iRecordId")));
        return row == null ? Reply.fail(NOT_FOUND, "No such withdrawal") : row;
    }

    /** What the user's commissions add up to, less what was withdrawn. */
    private static double balance(Req req) {
        return sum(backOfficeRows(req, "commission"), "iCommission") - sum(backOfficeRows(req, "commissioncash"), "iSum");
    }

    private static Object cashInfo(Req req) {
        JsonObject address = req.store().table("address").get("iUserId", req.userId());
        JsonObject data = new JsonObject();
        data.addProperty("iSum", balance(req));
        data.addProperty("sName", Store.text(address, "name"));
        data.addProperty("sPhone", Store.text(address, "phone"));
        data.addProperty("sZoneNum", Store.text(address, "zoneNum"));
        data.addProperty("sAddress", Store.text(address, "sAddress"));
        data.addProperty("iCashStatus", balance(req) > 0 ? 0 : 1);
        data.addProperty("topTip", "");
        data.addProperty("bottomTip", "");
        return data;
    }

    /** The withdrawal password is the sign-in password; the answer is a one-time token for setaddress. */
    private static Object checkPass(Req req) {
        JsonObject account = AccountEndpoints.account(req.store(), req.userId());
        if (!req.param("password", "").equals(Store.text(account, "password"))) {
            return Reply.fail(WRONG_PASSWORD, "Wrong password");
        }
        JsonObject data = new JsonObject();
        String token = "addr" + System.nanoTime();
        account.addProperty("addressToken", token);
        data.addProperty("token", token);
        return data;
    }

    private static Object setAddress(Req req) {
        JsonObject account = AccountEndpoints.account(req.store(), req.userId());
        String token = req.param("token", "");
        if (token.isEmpty() || !token.equals(Store.text(account, "addressToken"))) {
            return Reply.fail(WRONG_PASSWORD, "Check your password first");
        }
        account.remove("addressToken");
        req.store().table("address").remove(a -> req.userId().equals(Store.text(a, "iUserId")));
        JsonObject address = req.json().deepCopy();
        address.remove("token");
        address.addProperty("iUserId", req.userId());
        return req.store().table("address").insert("id", address);
    }

    private static Object withdraw(Req req) {
        double amount = balance(req);
        if (amount <= 0) {
            return Reply.fail(NOT_FOUND, "Nothing to withdraw");
        }
        JsonObject address = req.store().table("address").get("iUserId", req.userId());
        if (address == null) {
            return Reply.fail(NOT_FOUND, "Set a delivery address first");
        }
        JsonObject cash = new JsonObject();
        cash.addProperty("iUserId", req.userId());
        cash.addProperty("iSum", String.valueOf(amount));
        cash.addProperty("currency", Store.text(backOfficeRows(req, "commission").get(0), "currency"));
        cash.addProperty("sName", Store.text(address, "name"));
        cash.addProperty("sAddress", Store.text(address, "sAddress"));
        cash.addProperty("iType", 1);
        cash.addProperty("iStatus", 1);
        cash.addProperty("dtCommitTime", (int) (System.currentTimeMillis() / 1000));
        cash.addProperty("dtSendTime", 0);
        cash.addProperty("sTip", "");
        return req.store().table("commissioncash").insert("iRecordId", cash);
    }
}
