/*
 * Receives the result of a WeChat payment and hands it to WxPayManager, the object waiting for it.
 * Both a fresh launch and a re-delivered intent go through handle. The screen closes once a
 * response has been forwarded, or at once when the intent cannot be handled.
 */
package com.renvanix.common.utils.pay.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen WeChat opens with a payment result: the result goes to the payment that is waiting
 * for it (WxPayManager), and the screen closes.
 */
public class WXPayCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so a later getIntent returns this one and not the launch
        // intent.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // Closes at once when there is no manager, or when the SDK does not handle the intent.
        // Otherwise the screen would stay open with nothing to show.
        if (WxPayManager.getInstance() == null || !WxPayManager.getInstance().getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only payment responses reach the manager, with errCode passed on unchanged. Any other
        // response type just closes the screen.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayManager.getInstance().onPayResult(baseResp.errCode);
        }
        finish();
    }
}
