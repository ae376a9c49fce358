package com.renvanix.testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.StubServer;

/**
 * Accounts made on the server stand-in the way another device of the user would make them:
 * through the registration endpoints, with the code the stand-in "sent" by SMS.
 */
public final class Accounts {

    private Accounts() {
    }

    /** Registers phone (zone 86) with this password and name; returns the server's login data. */
    public static JsonObject register(String phone, String password, String name) {
        post("/api/v5/register/sendregsms", "phone", phone, "zoneNum", "86", "sSource", "phone");
        return post("/api/v5/register/regmp", "phone", phone, "zoneNum", "86", "verifyCode", StubServer.sms(phone),
                "password", password, "sName", name, "sTeamCode", "", "sSource", "phone").getAsJsonObject("data");
    }

    /**
     * Makes the account on the stand-in and signs it in through the sign-in screen, as the user
     * does; returns the screen that sign-in opened (the main tabs).
     */
    public static android.app.Activity signIn(String phone, String password) {
        register(phone, password, "Tester");
        android.app.Activity login = Screens.open("/Login/mpLogin");
        Screens.type(login, "ed_phone_code", phone);
        Screens.type(login, "et_new_password", password);
        Screens.click(login, "rtv_login");
        return Screens.waitForNext(login);
    }

    /** Posts the form fields (name, value, ...) and returns the answer's envelope. */
    public static JsonObject post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(StubServer.url() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
