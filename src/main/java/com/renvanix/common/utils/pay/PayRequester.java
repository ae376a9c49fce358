/*
 * Fetches the payment parameters for an order from the server and passes them to a PayCallback.
 * Both methods re-register the "douban" domain from the app.server.url system property, which
 * falls back to the default shown. They then post a JSON PayMode holding only the order number
 * through CommentService and apply RxTransformers.applySchedulers. Only a response that reports
 * success reaches the callback. Transport errors go to the app's rxErrorHandler and then close the
 * shared loading dialog.
 */
package com.renvanix.common.utils.pay;

import android.content.Context;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.PayMode;
import com.renvanix.common.entity.model.WxPayMode;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayRequester {

    public static void requestWxPay(Context context, String orderNmber, final PayCallback callback) {
        // The system property is read again on every request, so a changed value applies from the
        // next call.
        RetrofitUrlManager.getInstance().putDomain("douban", System.getProperty("app.server.url", "https://api.example"));
        PayMode paymodel = new PayMode();
        paymodel.setOrderNumber(orderNmber);
        String json = new Gson().toJson(paymodel);
        // The serialized JSON passes through FormatUtils.escapePercent before it is wrapped as a
        // UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(json));
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class).getWxApp(body)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {

                    @Override
                    public void onNext(Object response) {
                        // The cast checks only BaseResponse, because generic types are erased. The
                        // data type relies on what getWxApp actually returns.
                        handleResponse((BaseResponse<WxPayMode>) response);
                    }

                    public void handleResponse(BaseResponse<WxPayMode> response) {
                        // For an unsuccessful response this returns without calling the callback
                        // and without closing the loading dialog.
                        if (!response.isSuccess()) {
                            return;
                        }
                        callback.onWxPayData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so that the shared rxErrorHandler handles the
                        // error before the loading dialog is removed.
                        super.onError(e);
                        LoadingDialogHelper2.dismissLoading();

                    }
                });
    }

    /**
     * This mirrors requestWxPay, except that it calls getAliApp and delivers a plain string
     * through onAliPayData.
     */
    public static void requestAliPay(Context context, String orderNmber, final PayCallback callback) {
        RetrofitUrlManager.getInstance().putDomain("douban", System.getProperty("app.server.url", "https://api.example"));
        PayMode paymodel = new PayMode();
        paymodel.setOrderNumber(orderNmber);
        String json = new Gson().toJson(paymodel);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(json));
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class).getAliApp(body)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {

                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse<String>) response);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        // As with WeChat, a failed response neither reaches the callback nor
                        // closes the loading dialog.
                        if (!response.isSuccess()) {
                            return;
                        }
                        callback.onAliPayData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialogHelper2.dismissLoading();
                    }
                });

    }

}
