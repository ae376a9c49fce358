/*
 * Sends WeChat requests through the open SDK: two methods share a mini program card to a chat and
 * one launches a mini program. Each call makes a new IWXAPI for the same app id, fills a request
 * object field by field and passes it to sendReq.
 */
package com.renvanix.common.utils;

import android.content.Context;

import com.renvanix.common.R;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {
    public static void shareStaffCard(Context context, byte[] b, String url, String code, String name) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // url is the web page used by clients that cannot open the mini program.
        miniProgramObj.webpageUrl = url; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        // code becomes the scene query value without encoding, so it must already be safe inside a
        // query string.
        miniProgramObj.path = "pages/customer/index_cardDetail/index_cardDetail?scene=" + code;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = name + "的名片";                    // 小程序消息title
        msg.description = Utils.getApp().getString(R.string.ys_intelligence_card);               // 小程序消息desc
        // b is the cover image as encoded bytes and goes to the SDK as given.
        msg.thumbData = b;                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneSession sends the card to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        api.sendReq(req);
    }

    public static void launchMiniProgram(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Opens the release build of the mini program; no page path is set on the request.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        api.sendReq(req);
    }

    public static void shareDetailCard(Context context, byte[] b, String url, String cardId, String userId, String name) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // A fixed fallback page is used here, and the mini program id differs from the one
        // shareStaffCard uses.
        miniProgramObj.webpageUrl = "https://h5.cardapp.example/app/single/cardDetail.html"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        miniProgramObj.userName = "YOUR_DETAIL_MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        // cardId and userId are appended without encoding as the iMedicalId and iAgentUserId
        // values.
        miniProgramObj.path = "/pages/index/index?shareurl=detail&itype=1&iMedicalId=" + cardId + "&iAgentUserId=" + userId;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The title is name as given, without the suffix shareStaffCard adds.
        msg.title = name;                    // 小程序消息title
        msg.description = Utils.getApp().getString(R.string.ys_intelligence_card);               // 小程序消息desc
        msg.thumbData = b;                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        api.sendReq(req);
    }
}
