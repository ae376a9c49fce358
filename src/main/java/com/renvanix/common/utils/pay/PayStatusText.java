/*
 * Turns numeric status codes 1 to 9 into display strings. Simplified Chinese text is used when the
 * default locale's country is CN, and traditional text otherwise. statusText labels payment states
 * and orderStatusText labels order states. Both return an empty string for codes outside 1 to 9,
 * and neither keeps any state.
 */
package com.renvanix.common.utils.pay;

import java.util.Locale;

public class PayStatusText {

    /**
     * 支付状态
     *
     */
    public static String statusText(int position) {
        // The empty string is what callers get for any unmatched code, such as 0 or 10.
        String  status = "";
        // The country decides, not the language. zh_TW and en_US both get traditional text, while
        // any locale whose country is CN gets simplified text.
        if (Locale.getDefault().getCountry().equals("CN")) {//简体中文
            switch (position) {
                case 1:
                    status = "等待支付";
                    break;
                case 2:
                    status = "确认中";
                    break;
                case 3:
                    status = "支付超时";
                    break;
                case 4:
                    status = "已取消";
                    break;
                case 5:
                    status = "预约失败";
                    break;
                case 6:
                    status = "等待使用";
                    break;
                case 7:
                    status = "已使用";
                    break;
                case 8:
                    status = "已过期";
                    break;
                case 9:
                    status = "退款中";
                    break;
                default:
                    break;
            }
        } else {//繁体中文
            // Codes 1, 4, 6, 7 and 9 use the same characters in both scripts; only the remaining
            // codes differ.
            switch (position) {
                case 1:
                    status = "等待支付";
                    break;
                case 2:
                    status = "確認中";
                    break;
                case 3:
                    status = "支付超時";
                    break;
                case 4:
                    status = "已取消";
                    break;
                case 5:
                    status = "預約失敗";
                    break;
                case 6:
                    status = "等待使用";
                    break;
                case 7:
                    status = "已使用";
                    break;
                case 8:
                    status = "已過期";
                    break;
                case 9:
                    status = "退款中";
                    break;
                default:
                    break;
            }
        }
        return status;
    }


    /**
     * 将支付状态映射为订单状态
     */
    public static String orderStatusText(int position) {
        // The mapping differs from statusText. Codes 3 and 4 both read "已取消", code 5 reads "已退款"
        // rather than "预约失败", and code 6 reads "等待出行" rather than "等待使用".
        String status = "";
        if (Locale.getDefault().getCountry().equals("CN")) {//简体中文
            switch (position) {
                case 1:
                    status = "等待支付";
                    break;
                case 2:
                    status = "确认中";
                    break;
                case 3:
                    status = "已取消";
                    break;
                case 4:
                    status = "已取消";
                    break;
                case 5:
                    status = "已退款";
                    break;
                case 6:
                    status = "等待出行";
                    break;
                case 7:
                    status = "已使用";
                    break;
                case 8:
                    status = "已过期";
                    break;
                case 9:
                    status = "退款中";
                    break;
                default:
                    break;
            }
        } else {//繁体中文
            // The traditional branch keeps the same code-to-meaning mapping as the simplified
            // branch above.
            switch (position) {
                case 1:
                    status = "等待支付";
                    break;
                case 2:
                    status = "確認中";
                    break;
                case 3:
                    status = "已取消";
                    break;
                case 4:
                    status = "已取消";
                    break;
                case 5:
                    status = "已退款";
                    break;
                case 6:
                    status = "等待出行";
                    break;
                case 7:
                    status = "已使用";
                    break;
                case 8:
                    status = "已過期";
                    break;
                case 9:
                    status = "退款中";
                    break;
                default:
                    break;
            }
        }
        return status;
    }


}
