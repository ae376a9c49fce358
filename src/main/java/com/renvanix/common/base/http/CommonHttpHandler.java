/*
 * Acts as the global HTTP hook for every request and response. Before a request is sent, it adds
 * signing, locale, device and version headers, plus token and team headers when a user is logged
 * in. After a response arrives, it parses the body as BaseResponse, and a failed result may log
 * the user out, post a quit or link event, or show the server message as a toast. The same
 * response object is always returned unchanged. The country field is rewritten on every request.
 */
package com.renvanix.common.base.http;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.event.CheckExternalLinkEvent;
import com.renvanix.common.event.SureQuitEvent;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.RandomUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

public class CommonHttpHandler implements GlobalHttpHandler {

    private Context context;
    private String country;


    public CommonHttpHandler(Context context) {
        this.context = context;

    }

    /**
     * Failure codes that never lead to an event or toast in the check below; 100006 is listed
     * here, so after its logout the handling ends silently.
     */
    private String[] ignoredRetCodes = {
            "100018",
            "100019",
            "100006",
            "100007",
            "100017",
            "119026",
            "128002"
    };

    // 按返回码统一处理错误
    @Override
    public Response onHttpResultResponse(String str, Interceptor.Chain chain, Response response) {
        try {
            if (!TextUtils.isEmpty(str)) {
                BaseResponse baseResponse = new Gson().fromJson(str, BaseResponse.class);
                if (baseResponse != null) {
                    if (!baseResponse.isSuccess()) {
                        // A non-numeric ret throws NumberFormatException, which the outer catch
                        // swallows, so the response passes through with no handling at all.
                        switch (Integer.valueOf(baseResponse.ret)) {
                            // For 1001, 10009 and 100005, the response is returned as it is
                            // and nothing else runs. For 100006, handling continues.
                            case 1001:
                            case 10009:
                                UserManager.getInstance().logout();
                                return response;
                            case 100006:
                                UserManager.getInstance().logoutWithMessage(baseResponse.msg);
                                break;
                            case 100005:
                                UserManager.getInstance().logoutWithMessage(baseResponse.msg);
                                return response;
                        }
                        String topActivity = DateUtils.topActivityClassName(context);
                        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                        ComponentName componentName = taskInfo.get(0).topActivity;
                        String mActivityName = componentName.getClassName();
                        // This is the package prefix of the top task's activity, including the
                        // trailing dot; for example, "a.b.ui.LoginActivity" gives "a.b.ui.", so
                        // the check below looks for MainTabActivity in that same package.
                        String lessonActivity = mActivityName.substring(0, mActivityName.lastIndexOf(".") + 1);

                        // Failures from QR-code login, registration and check-in URLs get no event
                        // or toast.
                        if (!baseResponse.isSuccess() && !Arrays.asList(ignoredRetCodes).contains(String.valueOf(baseResponse.ret))
                                && !response.request().url().toString().contains("qrcodeLogin")&& !response.request().url().toString().contains("Register")&& !response.request().url().toString().contains("checkInApply")) {
                            // Branch order matters here. A demo user (iDemoUser "2") who gets
                            // 100020 while the main tab is on top receives a quit event, and
                            // 101005 always posts one. The crawler parse URL posts a link event
                            // only for 119027 or 119028 and otherwise stays silent. Every other
                            // failure shows msg as a toast if msg is non-empty.
                            if (UserManager.getInstance().getUserInfo() != null &&
                                    UserManager.getInstance().getUserInfo().getiDemoUser().equals("2") &&
                                    (baseResponse.ret.equals("100020")) &&
                                    topActivity.equals(lessonActivity+"MainTabActivity")) {

                              EventBus.getDefault().post(new SureQuitEvent(baseResponse.msg));
                            }else if(baseResponse.ret.equals("101005")){
                                EventBus.getDefault().post(new SureQuitEvent(baseResponse.msg));
                            }else if(response.request().url().toString().contains("/api/v6/crawler/parse")){
                                if(baseResponse.ret.equals("119027") || baseResponse.ret.equals("119028")){
                                    EventBus.getDefault().post(new CheckExternalLinkEvent(baseResponse.ret));
                                }
                            }else if (!TextUtils.isEmpty(baseResponse.msg)) {
                                ToastHelper.showToast(baseResponse.msg);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return response;
    }

    // 为请求添加公共 header
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {

        // Read again for each request so a locale change is picked up; the country code, for
        // example "US", is sent as lang.
        country = Locale.getDefault().getCountry();
        // Index mapping used below: element 0 is sent as r, element 1 as t, and element 2 as sign.
        String[] signedParams = RandomUtils.buildSignedParams();

        // Only a session that is not logged out and has a token gets the token headers. The token
        // is sent twice, as d-tk and as Authorization, and an empty team id or role is sent as an
        // empty string.
        if (!UserManager.getInstance().isLoggedOut() && UserManager.getInstance().getToken() != null){
            // Starts from chain.request(), and addHeader appends rather than replaces, so a header
            // of the same name already on that request is kept alongside the new one.
            request = chain.request()
                    .newBuilder()
                    .addHeader("d-tk", UserManager.getInstance().getToken())
                    .addHeader("Authorization", UserManager.getInstance().getToken())
                    .addHeader("iteamid", TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getIteamId()) ? "" : UserManager.getInstance().getUserInfo().getIteamId())
                    .addHeader("lang", country)
                    .addHeader("time", com.blankj.utilcode.util.TimeUtils.getNowString())
                    .addHeader("d-os", "android")
                    .addHeader("d-version", "41")
                    .addHeader("version", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                    .addHeader("teamrole", TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getiRole()) ? "" : UserManager.getInstance().getUserInfo().getiRole())
                    .addHeader("C","1")
                    .addHeader("t",signedParams[1])
                    .addHeader("r",signedParams[0])
                    .addHeader("sign",signedParams[2])
                    .addHeader("devicemodel",com.blankj.utilcode.util.DeviceUtils.getModel())
                    .build();
        } else {
            // Requests that are logged out or have no token carry the same signing, locale and
            // device headers, but no token, team id or role.
            request = chain.request()
                    .newBuilder()
                    .addHeader("lang", country)
                    .addHeader("version", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                    .addHeader("d-os", "android")
                    .addHeader("d-version", "41")
                    .addHeader("t",signedParams[1])
                    .addHeader("r",signedParams[0])
                    .addHeader("sign",signedParams[2])
                    .addHeader("C","1")
                    .addHeader("time", com.blankj.utilcode.util.TimeUtils.getNowString())
                    .addHeader("devicemodel",com.blankj.utilcode.util.DeviceUtils.getModel())
                    .build();
        }

        return request;

    }
}
