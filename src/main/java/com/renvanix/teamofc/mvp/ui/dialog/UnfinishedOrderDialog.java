/*
 * Dialog shown over the app's top activity that warns about an unpaid order and counts down to its
 * expiry. The order field must be set before showing, because setUiBeforShow reads the order's
 * expiry, name and id. Confirming opens the payment web page through ARouter. Cancelling asks the
 * order service to close the order. The dialog also closes itself when the countdown ends.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.UnfinishedBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.blankj.utilcode.util.Utils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UnfinishedOrderDialog extends com.flyco.dialog.widget.base.BaseDialog<UnfinishedOrderDialog> {

    private TextView titleText;
    private TextView explainText;
    private TextView confirmText;
    private TextView cancelText;
    CountdownView countdownView;

    @Override
    public View onCreateView() {

        return View.inflate(mContext, R.layout.dialog_unfinished_order, null);

    }
    /**
     * Package-visible and not assigned in this class; if it is still null, setUiBeforShow fails.
     */
    UnfinishedBean order;
    @Override
    public void setUiBeforShow() {


        titleText = findViewById(com.renvanix.common.R.id.tv_title);
        explainText = findViewById(com.renvanix.common.R.id.tv_explain);
        confirmText = findViewById(com.renvanix.common.R.id.tv_ok);
        cancelText = findViewById(com.renvanix.common.R.id.tv_diss);
        countdownView = findViewById(R.id.countdown);
        // The expiry interval is in seconds and the view takes milliseconds, so 900 becomes
        // 900000, a 15-minute countdown.
        countdownView.start(this.order.getExpireTimeInterval() * 1000);
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {dismiss();
            }
        });
        cancelText.setText(Utils.getApp().getString(R.string.cancellation_of_order));
        confirmText.setText(Utils.getApp().getString(R.string.continue_payment));
        titleText.setText(Utils.getApp().getString(R.string.surplus));
        explainText.setText("您的" + this.order.getSpuName() + Utils.getApp().getString(R.string.order_not_completed_prompt));

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the payment page at AppConfig's pay URL with isBanckShow set to true, then
                // dismisses without waiting for the page.
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/order/web")
                        .withString("url", AppConfig.getPayUrl())
                        .withBoolean("isBanckShow",true)
                        .navigation();
                dismiss();
            }
        });

    }


    private void cancelOrder() {
        // Maps the domain name orderservice to the base URL in the app.server.url system property,
        // with a fixed fallback, before closeOrder is called.
        RetrofitUrlManager.getInstance().putDomain("orderservice", System.getProperty("app.server.url", "https://orders.example"));

        // closeOrder receives the order id as a string and an empty second argument; the response
        // is delivered on the schedulers set by RxTransformers.applySchedulers.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(CommentService.class).closeOrder(String.valueOf(this.order.getiId()),"")
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {

                    @Override
                    public void onNext(Object baseJson) {

                        checkPaySuccess((BaseResponse) baseJson);

                    }

                    // The dialog closes only when the response's isPaySuccess flag is true;
                    // otherwise it stays up.
                    public void checkPaySuccess(BaseResponse baseJson) {
                        if(baseJson.isPaySuccess()){
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the shared error handler runs, any loading dialog from
                        // LoadingDialogHelper2 is dismissed, while this dialog stays open.
                        super.onError(t);
                        LoadingDialogHelper2.dismissLoading();
                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * Takes its context from the app manager's top activity instead of from the caller.
     */
    protected UnfinishedOrderDialog() {
        super(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).appManager().getTopActivity());
    }
}
