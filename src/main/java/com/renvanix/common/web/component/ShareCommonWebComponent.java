/*
 * Declares the single injection entry point for ShareCommonWebActivity instances.
 */
package com.renvanix.common.web.component;

import com.renvanix.common.mvp.ui.activity.ShareCommonWebActivity;

public interface ShareCommonWebComponent {
    void inject(ShareCommonWebActivity activity);
}
