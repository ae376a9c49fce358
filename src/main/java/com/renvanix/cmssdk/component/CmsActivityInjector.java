/*
 * Declares how a component injects dependencies into a CmsActivity instance.
 */
package com.renvanix.cmssdk.component;

import com.renvanix.cmssdk.mvp.ui.activity.CmsActivity;

public interface CmsActivityInjector {
    /**
    * 注入
    */
    void inject(CmsActivity activity);
}
