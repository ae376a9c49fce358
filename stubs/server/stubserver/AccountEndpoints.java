// Server stand-in: sign-in and registration (accountsys AccountApi).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Users live in table "user" (the app's user_info: iUserId, sPhone, iZoneNum, sRealName, sAvatar,
 * iRole, iteamId, team...) and their secrets in table "account" (iUserId, password, wxOpenId, fbId,
 * IM accid/imToken, logins, deviceToken, inviteCode). Verification codes are "sent" by
 * {@link Store#sendSms} and read by a test through {@code StubServer.sms(phone)}. WeChat and
 * Facebook are not reached: the WeChat code the app sends stands for the WeChat user, and the
 * Facebook id is taken as given.
 */
final class AccountEndpoints implements Routes.Part {
    static final String PHONE_TAKEN = "100019";
    static final String WRONG_CODE = "100003";
    static final String WX_NOT_BOUND = "100007";
    static final String FB_NOT_BOUND = "100017";
    static final String NOT_REGISTERED = "101004";
    static final String WRONG_PASSWORD = "101005";
    static final String WRONG_OLD_PASSWORD = "101006";

    @Override
    public void register(Routes routes) {
        routes.open("/api/v5/login/mplogin", AccountEndpoints::loginByPassword)
                .open("/api/v5/login/wxlogin", AccountEndpoints::loginByWechat)
                .open("/api/v5/login/fblogin", AccountEndpoints::loginByFacebook)
                .open("/api/v5/register/sendregsms", req -> sendCode(req, req.require("zoneNum"), req.require("phone")))
                .open("/api/v5/register/checkphone", AccountEndpoints::checkPhoneFree)
                .open("/api/v5/register/codecheck", AccountEndpoints::checkRegisterCode)
                .open("/api/v5/register/regmp", req -> register(req, null, null))
                .open("/api/v5/register/regwx", req -> register(req, "wxOpenId", req.require("preToken")))
                .open("/api/v5/register/regfb", req -> register(req, "fbId", req.require("sOpenId")))
                .open("/api/v5/user/checkphonereg", AccountEndpoints::sendResetCode)
                .open("/api/v5/user/modpasscodesend", AccountEndpoints::sendResetCode)
                .open("/api/v5/user/modpasscodecheck", req -> {
                    requireCode(req, req.require("zoneNum"), req.require("phone"));
                    return null;
                })
                .open("/api/v5/user/modpassfinal", AccountEndpoints::setForgottenPassword)
                .auth("/api/v5/user/resetpwd", AccountEndpoints::changePassword)
                .auth("/api/v5/user/checkuserpwd", AccountEndpoints::checkUserPassword)
                .auth("/api/v5/user/modphonecodesend", AccountEndpoints::sendPhoneChangeCode)
                .auth("/api/v5/user/modphonecodecheck", AccountEndpoints::changePhone)
                .auth("/api/v5/user/updatedevicetoken", req -> {
                    account(req.store(), req.userId()).addProperty("deviceToken", req.param("sDeviceToken", ""));
                    return loginData(req.store(), req.user(), req.token(), false);
                });
    }

    // ---- sign-in

    private static Object loginByPassword(Req req) {
        JsonObject user = userByPhone(req.store(), req.require("zoneNum"), req.require("phone"));
        if (user == null) {
            return Reply.fail(NOT_REGISTERED, "This phone number is not registered");
        }
        if (!req.param("password", "").equals(Store.text(account(req.store(), id(user)), "password"))) {
            return Reply.fail(WRONG_PASSWORD, "Wrong password. Forgot your password?");
        }
        return newSession(req.store(), user);
    }

    private static Object loginByWechat(Req req) {
        // Real WeChat sign-in trades the app's code at WeChat's OAuth service for an openid and an
        // access token. Here the openid is "wx-" plus the code itself, so sending the same code
        // always finds the same account. The sAccessToken is a random UUID that no WeChat API
        // would accept.
        String openId = "wx-" + req.require("sCode");
        JsonObject account = req.store().table("account").get("wxOpenId", openId);
        if (account == null) {
            JsonObject data = new JsonObject();
            data.addProperty("sOpenId", openId);
            data.addProperty("preToken", openId);
            data.addProperty("sAccessToken", UUID.randomUUID().toString());
            data.addProperty("name", "");
            return Reply.fail(WX_NOT_BOUND, "Bind a phone number to this WeChat account", data);
        }
        return newSession(req.store(), user(req.store(), Store.text(account, "iUserId")));
    }

    private static Object loginByFacebook(Req req) {
        JsonObject account = req.store().table("account").get("fbId", req.require("id"));
        if (account == null) {
            JsonObject data = new JsonObject();
            data.addProperty("name", "");
            return Reply.fail(FB_NOT_BOUND, "Bind a phone number to this Facebook account", data);
        }
        return newSession(req.store(), user(req.store(), Store.text(account, "iUserId")));
    }

    // ---- registration

    private static Object sendCode(Req req, String zone, String phone) {
        req.store().sendSms(zone, phone);
        return null;
    }

    private static Object checkPhoneFree(Req req) {
        if (userByPhone(req.store(), req.require("zoneNum"), req.require("phone")) != null) {
            return Reply.fail(PHONE_TAKEN, "This phone number is already registered");
        }
        return null;
    }

    /** A right code for a registered phone answers 100019: the app then binds without a new password. */
    private static Object checkRegisterCode(Req req) {
        String zone = req.require("zoneNum");
        String phone = req.require("phone");
        requireCode(req, zone, phone);
        if (userByPhone(req.store(), zone, phone) != null) {
            return Reply.fail(PHONE_TAKEN, "This phone number is already registered");
        }
        return null;
    }

    /**
     * Registers a phone (regmp), or with a WeChat / Facebook id (regwx, regfb) registers it or binds
     * the id to the account that already has the phone.
     */
    private static Object register(Req req, String bindField, String bindId) {
        Store store = req.store();
        String zone = req.require("zoneNum");
        String phone = req.require("phone");
        requireCode(req, zone, phone);
        JsonObject user = userByPhone(store, zone, phone);
        if (bindField != null && store.table("account").get(bindField, bindId) != null) {
            return Reply.fail(PHONE_TAKEN, "This account is already bound to a phone number");
        }
        if (user != null && bindField == null) {
            return Reply.fail(PHONE_TAKEN, "This phone number is already registered");
        }
        if (user == null) {
            String password = req.param("password", "");
            if (password.length() < 6 || password.length() > 16) {
                return Reply.fail(Reply.BAD_REQUEST, "The password must have 6 to 16 characters");
            }
            user = newUser(store, zone, phone, req.param("sName", ""), password,
                    req.param("sTeamCode", req.param("inviteCode", "")));
        }
        if (bindField != null) {
            account(store, id(user)).addProperty(bindField, bindId);
        }
        store.useSms(zone, phone);
        return newSession(store, user);
    }

    // ---- forgotten password

    private static Object sendResetCode(Req req) {
        String zone = req.require("zoneNum");
        String phone = req.require("phone");
        if (userByPhone(req.store(), zone, phone) == null) {
            return Reply.fail(NOT_REGISTERED, "This phone number is not registered");
        }
        return sendCode(req, zone, phone);
    }

    private static Object setForgottenPassword(Req req) {
        String zone = req.require("zoneNum");
        String phone = req.require("phone");
        requireCode(req, zone, phone);
        JsonObject user = userByPhone(req.store(), zone, phone);
        if (user == null) {
            return Reply.fail(NOT_REGISTERED, "This phone number is not registered");
        }
        account(req.store(), id(user)).addProperty("password", req.require("password"));
        req.store().useSms(zone, phone);
        req.store().dropTokensOf(id(user));
        return newSession(req.store(), user);
    }

    // ---- signed in: password and phone

    private static Object changePassword(Req req) {
        JsonObject me = req.user();
        JsonObject account = account(req.store(), id(me));
        if (!req.param("oldPassword", "").equals(Store.text(account, "password"))) {
            return Reply.fail(WRONG_OLD_PASSWORD, "The old password is wrong");
        }
        account.addProperty("password", req.require("newPassword"));
        req.store().dropTokensOf(id(me));
        return newSession(req.store(), me);
    }

    /** userId is a user id or a phone number; the password must be that user's. */
    private static Object checkUserPassword(Req req) {
        String who = req.require("userId");
        JsonObject user = req.store().table("user").first(u -> who.equals(Store.text(u, "iUserId")) || who.equals(Store.text(u, "sPhone")));
        if (user == null || !req.param("password", "").equals(Store.text(account(req.store(), id(user)), "password"))) {
            return Reply.fail(WRONG_OLD_PASSWORD, "Wrong password");
        }
        return null;
    }

    private static Object sendPhoneChangeCode(Req req) {
        JsonObject me = req.user();
        String oldPhone = req.param("oldPhone", "");
        if (!oldPhone.isEmpty() && !oldPhone.equals(Store.text(me, "sPhone"))) {
            return Reply.fail(Reply.BAD_REQUEST, "The old phone number is not yours");
        }
        String zone = req.require("newZoneNum");
        String phone = req.require("newPhone");
        if (userByPhone(req.store(), zone, phone) != null) {
            return Reply.fail(PHONE_TAKEN, "This phone number is already registered");
        }
        return sendCode(req, zone, phone);
    }

    private static Object changePhone(Req req) {
        JsonObject me = req.user();
        String zone = req.require("newZoneNum");
        String phone = req.require("newPhone");
        requireCode(req, zone, phone);
        if (!req.param("password", "").equals(Store.text(account(req.store(), id(me)), "password"))) {
            return Reply.fail(WRONG_OLD_PASSWORD, "Wrong password");
        }
        if (userByPhone(req.store(), zone, phone) != null) {
            return Reply.fail(PHONE_TAKEN, "This phone number is already registered");
        }
        me.addProperty("sPhone", phone);
        me.addProperty("iZoneNum", zone);
        req.store().useSms(zone, phone);
        return loginData(req.store(), me, req.token(), false);
    }

    // ---- shared by other parts (e.g. a token sign-in in common's CommentService)

    /** The login answer: {d-tk (the app's UserBean key; also as dtk), firstLogin, user_info, yunxin{accid, token}}. */
    static JsonObject loginData(Store store, JsonObject user, String token, boolean firstLogin) {
        JsonObject account = account(store, id(user));
        JsonObject info = user.deepCopy();
        info.addProperty("token", TeamOfcCourseEndpoints.courseToken(store, id(user)));
        if (!info.has("sPositionName")) {
            // a user the back office gave no position has an empty one
            info.addProperty("sPositionName", "");
        }
        JsonObject vip = store.table("vip").get("iUserId", id(user));
        if (vip != null) {
            info.add("vip", vip.deepCopy());
        }
        JsonObject yunxin = new JsonObject();
        yunxin.addProperty("accid", Store.text(account, "accid"));
        yunxin.addProperty("token", Store.text(account, "imToken"));
        JsonObject data = new JsonObject();
        data.addProperty("dtk", token);
        data.addProperty("d-tk", token);
        data.addProperty("firstLogin", firstLogin);
        data.add("user_info", info);
        data.add("yunxin", yunxin);
        return data;
    }

    /** A new session: a new token; firstLogin is true on the account's first sign-in. */
    static JsonObject newSession(Store store, JsonObject user) {
        JsonObject account = account(store, id(user));
        int logins = account.has("logins") ? account.get("logins").getAsInt() + 1 : 1;
        account.addProperty("logins", logins);
        return loginData(store, user, store.newToken(id(user)), logins == 1);
    }

    static JsonObject userByPhone(Store store, String zone, String phone) {
        return store.table("user").first(u -> phone.equals(Store.text(u, "sPhone")) && zone.equals(Store.text(u, "iZoneNum")));
    }

    static JsonObject user(Store store, String userId) {
        return store.table("user").get("iUserId", userId);
    }

    static JsonObject account(Store store, String userId) {
        return store.table("account").get("iUserId", userId);
    }

    private static String id(JsonObject user) {
        return Store.text(user, "iUserId");
    }

    private static JsonObject newUser(Store store, String zone, String phone, String name, String password, String inviteCode) {
        JsonObject user = new JsonObject();
        user.addProperty("iZoneNum", zone);
        user.addProperty("sPhone", phone);
        user.addProperty("sName", name);
        user.addProperty("sRealName", name);
        user.addProperty("sAvatar", "");
        user.addProperty("iRole", "0");
        user.addProperty("iteamId", "");
        user.addProperty("iDemoUser", "0");
        user.addProperty("iDemoStatus", "0");
        user.addProperty("cardAgent", "1");
        user.add("team", new JsonArray());
        store.table("user").insert("iUserId", user);
        JsonObject account = new JsonObject();
        account.addProperty("iUserId", id(user));
        account.addProperty("password", password);
        account.addProperty("accid", "im" + id(user));
        account.addProperty("imToken", UUID.randomUUID().toString().replace("-", ""));
        account.addProperty("logins", 0);
        account.addProperty("inviteCode", inviteCode);
        store.table("account").insert("iUserId", account);
        return user;
    }

    private static void requireCode(Req req, String zone, String phone) {
        if (!req.store().checkSms(zone, phone, req.param("verifyCode"))) {
            throw new Reply.Failure(WRONG_CODE, "The verification code is wrong");
        }
    }
}
