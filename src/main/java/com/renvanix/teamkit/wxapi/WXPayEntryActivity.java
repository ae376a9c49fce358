/*
 * Reuses the shared WeChat pay callback activity without changes.
 */
package com.renvanix.teamkit.wxapi;

import com.renvanix.common.utils.pay.weixin.WXPayCallbackActivity;

public class WXPayEntryActivity extends WXPayCallbackActivity {
}
