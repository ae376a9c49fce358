/*
 * Dialog that shows a QR code for one of two payment types and can save its content as a
 * screenshot. The type is fixed at construction. setUiBeforShow finds the views, chooses the tip
 * text and QR string from the type, renders the code with QrCodeUtils, and wires the close and
 * save buttons. Both buttons end by dismissing the dialog.
 */
package com.renvanix.personalcnt.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.utils.QrCodeUtils;
import com.renvanix.personalcnt.R;
import com.blankj.utilcode.util.Utils;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.zxing.WriterException;

public class ChoicePayDialog extends com.flyco.dialog.widget.base.BaseDialog<ChoicePayDialog> {

    /**
     * 1 selects the first tip and QR string; every other value, not only 2, gets the second.
     */
    private int payType;
    private ImageView qrView, closeView;
    private TextView tipsView;
    private RoundTextView saveButton;
    private RoundRelativeLayout qrContainer;
    private LinearLayout container;

    public ChoicePayDialog(Context context, int payType) {
        super(context);
        this.payType = payType;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_choice_pay, null);
    }

    @Override
    public void setUiBeforShow() {
        closeView = (ImageView) findViewById(R.id.iv_close);
        qrView = (ImageView) findViewById(R.id.iv_qrcode);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        saveButton = (RoundTextView) findViewById(R.id.rt_save);
        qrContainer = (RoundRelativeLayout) findViewById(R.id.rll_content);
        container = (LinearLayout) findViewById(R.id.ll);

        if (payType == 1) {  // 支付宝
            tipsView.setText(Utils.getApp().getString(R.string.please_use_alipay_sweep_code_payment));
            // If encoding throws WriterException, the stack trace is printed and the image view
            // keeps whatever the layout gave it. The tip text is still set.
            try {
                Bitmap bitmap = QrCodeUtils.createQrCode("https://qr.alipay.com/YOUR_ALIPAY_QR_CODE");
                qrView.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }

        } else {  // 微信
            tipsView.setText(Utils.getApp().getString(R.string.please_use_wechat_sweep_Payment));
            try {
                Bitmap bitmap = QrCodeUtils.createQrCode("https://payapp.weixin.qq.com/qrpay/order/home2?key=YOUR_WECHAT_PAY_KEY");
                qrView.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be an Activity for this cast to work. The capture covers
                // container, the layout with id ll, and then the dialog closes.
                ImageUtils.saveViewScreenshot((Activity) mContext, container);
                dismiss();
            }
        });
    }
}
