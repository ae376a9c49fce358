/*
 * A bottom dialog that shows an order's price, lets the user choose WeChat or Alipay, and starts
 * the payment. A tap on the pay button shows the shared loading dialog and asks PayRequester for
 * that provider's data by order number. The returned data goes to WxPayManager or AliPay. The
 * dialog closes as soon as the request is sent, so the later callbacks still use mContext to hide
 * the loading dialog and show toasts. The views are bound in setUiBeforShow, which must run before
 * any click.
 */
package com.renvanix.common.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renvanix.common.R;
import com.renvanix.common.entity.model.WxPayMode;
import com.renvanix.common.event.PlayInfoChangeEvent;
import com.renvanix.common.utils.DebouncedClickListener;
import com.renvanix.common.utils.pay.alipay.AliPay;
import com.renvanix.common.utils.pay.weixin.WxPayManager;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.blankj.utilcode.util.Utils;
import com.flyco.roundview.RoundTextView;

import org.simple.eventbus.EventBus;

public class PayDialog extends com.flyco.dialog.widget.base.BottomBaseDialog<PayDialog> {

    ImageView ivClose;
    RadioButton wxPayButton;
    RadioButton aliPayButton;
    RoundTextView payButton;

    RadioGroup payGroup;

    private String orderNumber;
    private String priceText;
    private String detail;
    private String note;
    private TextView priceView;
    private String unit;

    /**
     * unit may be null or empty, in which case the price is shown without a prefix.
     */
    public PayDialog(Context context, String unit,String orderNumber, String priceText, String detail, String note) {
        super(context);
        this.orderNumber = orderNumber;
        this.priceText = priceText;
        this.detail = detail;
        this.note = note;
        this.unit=unit;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_order_play, null);
    }

    @Override
    public void setUiBeforShow() {
        ivClose = (ImageView) findViewById(R.id.iv_diss);
        findViewById(R.id.ll_content);
        wxPayButton = (RadioButton) findViewById(R.id.rb_wx_pay);
        aliPayButton = (RadioButton) findViewById(R.id.rb_zfb_pay);
        payGroup = (RadioGroup) findViewById(R.id.radio_group);
        payButton = (RoundTextView) findViewById(R.id.rtv_to_pay);
        priceView = (TextView) findViewById(R.id.tv_price);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // TextUtils.isEmpty covers both null and "". For example, unit "¥" with priceText "99"
        // shows "¥99", while a null unit shows "99".
        if (TextUtils.isEmpty(unit)){
            priceView.setText( priceText);
        }else {
            String price = unit + priceText;
            priceView.setText(price);
        }

        payButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onClick() {
                // The cast requires the dialog to be built with an Activity context; any other
                // Context type throws ClassCastException here.
                LoadingDialogHelper2.showLoading((Activity) mContext);

                // Every state other than WeChat being checked goes to Alipay, including neither
                // button being checked.
                if (wxPayButton.isChecked()) {
                    PayRequester.requestWxPay(mContext, orderNumber, new PayCallback() {
                        @Override
                        public void onAliPayData(String data) {

                        }

                        @Override
                        public void onWxPayData(WxPayMode data) {
                            startWxPay(data);
                        }
                    });
                } else {
                    PayRequester.requestAliPay(mContext, orderNumber, new PayCallback() {
                        @Override
                        public void onAliPayData(String data) {
                            startAliPay(data);
                        }

                        @Override
                        public void onWxPayData(WxPayMode data) {

                        }
                    });
                }
                // This runs right after the asynchronous request is fired, so payment results
                // arrive after the dialog is gone. The loading dialog stays up until a result or
                // error callback hides it.
                dismiss();

            }
        });
    }

    /**
     * 开启微信支付
     */
    private void startWxPay(WxPayMode payModel) {
        // init creates the manager only on its first call. Later calls keep the existing instance
        // and its registered app id.
        WxPayManager.init(mContext, "YOUR_WECHAT_APP_ID");
        WxPayManager.getInstance().pay(payModel, new WxPayManager.PayResultListener() {
            @Override
            public void onSuccess() {
                // A successful payment is broadcast on the default EventBus before the dialog
                // closes and the success toast appears.
                EventBus.getDefault().post(new PlayInfoChangeEvent(true));
                dismiss();
                ToastHelper.showSuccessToast(R.string.successful_payment_state);
                hideLoading();
            }

            @Override
            public void onError(int errorCode) {
                // The codes come from WxPayManager: 1 means the app is missing or its API level is
                // too low, and 3 means a result code of -1. Codes with no case show no toast.
                switch (errorCode) {
                    case 1:
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.no_wechat_installed), Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.parameter_error), Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.failure_to_pay), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
                // The loading dialog is hidden for every error code, including those without a
                // case.
                hideLoading();
            }

            @Override
            public void onCancel() {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.payment_cancel), Toast.LENGTH_SHORT).show();
                dismiss();
                hideLoading();
            }
        });
    }

    /**
     * 开启支付宝支付
     */
    private void startAliPay(String payModel) {
        // Only a cancel listener is passed, so cancelling is the only AliPay outcome this dialog
        // reacts to.
        new AliPay(mContext, payModel,
                new AliPay.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        hideLoading();
                        Toast.makeText(mContext, Utils.getApp().getString(R.string.payment_cancel), Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                }).pay();
    }

    /**
     * 隐藏加载条
     */
    private void hideLoading() {
        // This is the same shared loading dialog that PayRequester closes when a request fails.
        LoadingDialogHelper2.dismissLoading();
    }
}
