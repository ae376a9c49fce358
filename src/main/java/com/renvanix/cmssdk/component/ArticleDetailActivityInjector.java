/*
 * Declares how a component injects dependencies into an ArticleDetailActivity instance.
 */
package com.renvanix.cmssdk.component;

import com.renvanix.cmssdk.mvp.ui.activity.ArticleDetailActivity;

public interface ArticleDetailActivityInjector {
    /**
    * 注入
    */
    void inject(ArticleDetailActivity activity);
}
