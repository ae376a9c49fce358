/*
 * Defines the callback that hands fetched WeChat or Alipay payment data back.
 */
package com.renvanix.common.utils.pay;

import com.renvanix.common.entity.model.WxPayMode;

public interface PayCallback {
    void onWxPayData(WxPayMode data);

    void onAliPayData(String data);
}
