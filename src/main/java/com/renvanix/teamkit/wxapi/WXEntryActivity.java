/*
 * Handles WeChat SDK responses delivered to this callback activity. A return from a mini program
 * just closes it. Any other response whose code field is non-empty is published as a WxRespEvent
 * on EventBus before the activity closes.
 */
package com.renvanix.teamkit.wxapi;

import android.text.TextUtils;

import com.renvanix.common.entity.event.WxRespEvent;
import com.renvanix.teamkit.mvp.bean.WxCallBean;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    @Override
    public void onResp(BaseResp baseResp) {

        // A return from a mini program only reads extMsg, then the activity finishes.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {    //从微信小程序跳转回App

            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;

            String extraData = launchMiniProResp.extMsg;
            finish();

        } else {
            // Gson serializes the runtime subclass, so a code field on the concrete response
            // survives the round trip into WxCallBean.
            String resp = new Gson().toJson(baseResp);

            WxCallBean bean = new Gson().fromJson(resp, WxCallBean.class);

            // Without a code no event is posted; the activity closes either way.
            if (!TextUtils.isEmpty(bean.getCode())) {
                EventBus.getDefault().post(new WxRespEvent(bean.getCode()));
                finish();
            } else {
                finish();
            }
        }
    }
}
