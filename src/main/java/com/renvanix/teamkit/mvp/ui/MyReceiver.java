/*
 * Handles a push broadcast by reading the JSON string in the "custom" extra, parsing it into a
 * UmDataBean and opening an ARouter page chosen by its push type. A missing bean or push type
 * opens nothing. Most types map to one fixed route. Some add an id, a tab position or an iType,
 * and the appointment status types pick iType 1 or 2 from the status. Any exception in parsing or
 * navigation, like an unknown type, opens the main page at position 1.
 */
package com.renvanix.teamkit.mvp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.WebMainHomeArticleParam;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.personalcnt.mvp.bean.UmDataBean;
import com.google.gson.Gson;

import java.util.Locale;

public class MyReceiver extends BroadcastReceiver
{

    /**
     * Used only in the "home" branch to serialize the article parameter; parsing below uses its
     * own Gson instance.
     */
    Gson gson = new Gson();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The extra may be absent; Gson's fromJson returns null for a null string, and the null
        // check below then returns without navigating.
        String msg = intent.getStringExtra("custom");
        try
        {
            UmDataBean umData = new Gson().fromJson(msg, UmDataBean.class);
            // With no push type there is no route to choose, so the broadcast is dropped instead
            // of falling to the default.
            if (umData == null || umData.getPushType() == null)
                return;
            switch (umData.getPushType())
            {
                // The numeric id is passed as a string extra under "key_promise_id".
                case "promise":
                    //签署承诺
                    ARouter.getInstance().build("/team/promise/detail")
                            .withString("key_promise_id", String.valueOf(umData.getId())).navigation();
                    break;
                case "schedule":
                    //日程
                    ARouter.getInstance().build("/team/schedule").navigation();
                    break;
                case "announce":
                    //发布公告
                    ARouter.getInstance().build("/team/announce/control").navigation();
                    break;
                // These three types share one destination: the main page with position 1, the same
                // target as the default and the catch.
                case "remind":
                case "notice":
                case "systemNotice":
                    //提醒
                    ARouter.getInstance().build("/main/main").withInt("position", 1).navigation();
                    break;
                case "unknown":
                    //未知
                    ARouter.getInstance().build("/main/main").navigation();
                    break;
                // A "news" push opens nothing; the case only breaks.
                case "news":
                    break;
                case "h5":
                    //H5
                    ARouter.getInstance().build("/common/web").withString("url", umData.getCustom().getTargetUrl()).navigation();
                    break;
                // Opens the splash page first, then the web page with the article request as an
                // extra.
                case "home":
                    //home
                    ARouter.getInstance().build("/main/splash").navigation();

                    //拼接需要传的json
                    WebMainHomeArticleParam param = new WebMainHomeArticleParam();
                    // Builds the request JSON: data wraps the push id, url is "v1/news", plus the
                    // app version name, the current user's token and the default locale's country
                    // code.
                    param.setData(new WebMainHomeArticleParam.DataBean(umData.getId()));
                    param.setUrl("v1/news");
                    param.setVer(com.blankj.utilcode.util.AppUtils.getAppVersionName());
                    param.setToken(UserManager.getInstance().getToken());
                    param.setLang(Locale.getDefault().getCountry());
                    // The serialized JSON passes through FormatUtils.escapePercent before it goes
                    // out as the "pageRedirectString" extra.
                    String pageRedirectString = FormatUtils.escapePercent(gson.toJson(param));

                    ARouter.getInstance().build("/common/web")
                            .withString("url", AppConfig.getUrlTravelItinerary())
                            .withString("pageRedirectString", pageRedirectString)
                            .withString("articleType", "news")
                            .navigation();
                    break;
                // The three reserve notice cases fall through to one navigation: the appointment
                // page with iType 2.
                case "medicalReserveNotice":
                    //就医预约推送
                case "tradeCarReserveNotice":
                    //交通用车推送
                case "hotelReserveNotice":
                    //酒店预约推送
                    ARouter.getInstance().build("/personal/myappointment").withInt("iType",2).navigation();
                    break;
                // Status "4" opens the appointment page with iType 2 and any other status with
                // iType 1; a null status throws and ends in the catch.
                case "medicalReserveStatus":
                    //就医预约之状态变通推送
                    if(umData.getMedicalReserveStatus().equals("4")){
                        ARouter.getInstance().build("/personal/myappointment").withInt("iType",2).navigation();
                    }else {
                        ARouter.getInstance().build("/personal/myappointment").withInt("iType",1).navigation();
                    }
                    break;
                // Car and hotel status pushes fall through to one shared branch with the same "4"
                // versus other split.
                case "carReserveStatus":
                    //交通用车之状态变通推送
                case "hotelReserveStatus":
                    //酒店预约之状态变化推送
                    if(umData.getMedicalReserveStatus().equals("4")){
                        ARouter.getInstance().build("/personal/myappointment").withInt("iType",2).navigation();
                    }else {
                        ARouter.getInstance().build("/personal/myappointment").withInt("iType",1).navigation();
                    }
                    break;
                // Both conference room types open the notice page with iType 2 and differ only in
                // the "mange" extra.
                case "conferenceRoomApplyManage":
                    //会议室推送管理员
                    ARouter.getInstance().build("/personal/notice").withInt("iType",2).withString("mange", "conferenceRoomApplyManage").navigation();
                    break;
                case "conferenceRoomApplyMember":
                    //会议室推送发起人

                    ARouter.getInstance().build("/personal/notice").withInt("iType",2).withString("mange", "conferenceRoomApplyMember").navigation();
                    break;
                // Any unlisted push type lands on the main page at position 1.
                default:
                    ARouter.getInstance().build("/main/main").withInt("position", 1).navigation();
                    break;
            }
        } catch (Exception e)
        {
            ARouter.getInstance().build("/main/main").withInt("position", 1).navigation();
        }
    }
}
