/*
 * Holds the Alipay order string and the cancel listener that PayDialog passes in; the context
 * argument is not stored.
 */
package com.renvanix.common.utils.pay.alipay;

import android.content.Context;

public class AliPay {

    private OnCancelListener listener;
    private String orderInfo;

    public AliPay(Context context, String orderInfo, OnCancelListener listener) {
        this.orderInfo = orderInfo;
        this.listener = listener;
    }

    public void pay() {
    }

    /**
     * 监听取消回调
     */
    public interface OnCancelListener {
        void onCancel();
    }

}
