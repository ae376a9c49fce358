// Server stand-in: the chat part's endpoints (the IM ApiService: team friends, an IM friend's customer record).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Team friends are the other users of the signed-in user's team (user.iteamId), each with the IM
 * account of table "account" (accid). An IM friend's customer record is the signed-in user's row of
 * table "customer" whose sAccId is the friend's IM account, or an empty object when there is none.
 */
final class ImEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
        routes.auth("/api/v5/im/teamfriendlist", ImEndpoints::teamFriends)
                .auth("/api/v5/im/customerdetail", ImEndpoints::customerDetail);
    }

    private static Object teamFriends(Req req) {
        JsonObject me = req.user();
        String team = Store.text(me, "iteamId");
        JsonArray list = new JsonArray();
        if (!team.isEmpty() && !"0".equals(team)) {
            for (JsonObject user : req.store().table("user").where(u -> team.equals(Store.text(u, "iteamId")))) {
                String id = Store.text(user, "iUserId");
                JsonObject account = req.store().table("account").get("iUserId", id);
                if (id.equals(req.userId()) || account == null) {
                    continue;
                }
                JsonObject friend = new JsonObject();
                friend.addProperty("iUserId", Integer.parseInt(id));
                friend.addProperty("sName", Store.text(user, "sRealName").isEmpty() ? Store.text(user, "sName") : Store.text(user, "sRealName"));
                friend.addProperty("sAvatar", Store.text(user, "sAvatar"));
                friend.addProperty("sAccId", Store.text(account, "accid"));
                list.add(friend);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static Object customerDetail(Req req) {
        String accId = req.require("sAccId");
        String me = req.userId();
        JsonObject customer = req.store().table("customer")
                .first(c -> me.equals(Store.text(c, "iUserId")) && accId.equals(Store.text(c, "sAccId")));
        return customer == null ? new JsonObject() : customer.deepCopy();
    }
}
