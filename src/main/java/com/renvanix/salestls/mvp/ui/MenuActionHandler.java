/*
 * Routes a menu item click. Items with open, show and enable all equal to 1 go either to a fixed
 * itinerary route or to the common web route, whose URL is the item's H5 URL passed through
 * AppConfig.getAddToken.
 */
package com.renvanix.salestls.mvp.ui;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.salestls.mvp.bean.MenusBean;

public class MenuActionHandler {

    public static void handleMenuClick(MenusBean item) {
        if (item.getIsOpen() == 1
                && item.getIsShow() == 1
                && item.getIsEnable() == 1) {
            // getType() must not be null, since equals is called on it. Any other type with a null
            // or empty H5 URL does nothing.
            if (item.getType().equals("TRIPTOHONGKONG")) {
                ARouter.getInstance().build("/sales/travelit/inerary").navigation();
            }else {
                if (!TextUtils.isEmpty(item.getH5Url())){
                    ARouter.getInstance().build("/common/web")
                            .withString("url", AppConfig.getAddToken(item.getH5Url()))
                            .navigation();
                }

            }
        }
    }
}
