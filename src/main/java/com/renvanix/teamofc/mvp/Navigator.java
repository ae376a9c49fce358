/*
 * Opens an ARouter route from a string, sending web addresses to the /common/web page with the
 * token-adjusted url as an extra.
 */
package com.renvanix.teamofc.mvp;

import com.renvanix.common.constant.AppConfig;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由导航
 */
public class Navigator {

    /**
     * 跳转
     */
    public static void navigate(String path){

        // Matches http anywhere in the string, not just at the start; a null path throws
        // NullPointerException.
        if(path.contains("http")){
            ARouter.getInstance().build("/common/web")
                    .withString("url", AppConfig.getUrlAddToken(path))
                    .navigation();
        }else {
            ARouter.getInstance().build(path).navigation();
        }
    }


}
