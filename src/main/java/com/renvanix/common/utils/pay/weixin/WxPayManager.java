/*
 * Wraps the WeChat SDK for payment in one process-wide instance. init creates and registers the
 * instance, and getInstance returns null until then. pay sends a PayReq built from the server's
 * WxPayMode if the WeChat app is available, or reports error 1 if it is not. onPayResult is called
 * by whichever code receives the SDK response, and it maps the result code onto the listener saved
 * by the latest pay call.
 */
package com.renvanix.common.utils.pay.weixin;

import android.content.Context;

import com.renvanix.common.entity.model.WxPayMode;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayManager {

    private static WxPayManager instance;
    private IWXAPI api;
    private PayResultListener callback;

    public WxPayManager(Context context, String appId) {
        // The API is created with a null app id; the real id is supplied by registerApp on the
        // next line.
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
    }

    public static void init(Context context, String appId) {
        if (instance == null) {
            instance = new WxPayManager(context, appId);
        }
    }

    public static WxPayManager getInstance() {
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void pay(WxPayMode wxOrder, PayResultListener listener) {
        // The listener is saved before the availability check so that error 1 reaches it. On that
        // path it is not cleared and stays until the next pay or result.
        this.callback = listener;

        if (!isWxAvailable()) {
            if (callback != null) {
                callback.onError(1);
            }
        } else {

            PayReq request = new PayReq();
            request.appId = wxOrder.getAppid();
            request.partnerId = wxOrder.getPartnerid();
            request.prepayId = wxOrder.getPrepayid();
            request.packageValue = wxOrder.getPackages();
            request.nonceStr = wxOrder.getNoncestr();
            request.timeStamp = wxOrder.getTimestamp();
            request.sign = wxOrder.getSign();
            api.sendReq(request);
        }
    }


    /**
     * Code 0 means success, -1 becomes error 3 and -2 becomes cancel. Any other code fires
     * nothing, but the listener is still cleared, so each listener gets at most one result from
     * here.
     */
    public void onPayResult(int code) {
        if (callback != null) {
            if (code == 0) {
                callback.onSuccess();
            } else if (code == -1) {
                callback.onError(3);
            } else if (code == -2) {
                callback.onCancel();
            }

            callback = null;
        }
    }

    private boolean isWxAvailable() {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
    }

    public interface PayResultListener {
        void onSuccess();

        void onError(int code);

        void onCancel();
    }

}
