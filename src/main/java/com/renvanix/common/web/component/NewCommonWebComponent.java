/*
 * Declares the single injection entry point for NewCommonWebActivity instances.
 */
package com.renvanix.common.web.component;

import com.renvanix.common.mvp.ui.activity.NewCommonWebActivity;

public interface NewCommonWebComponent {
    void inject(NewCommonWebActivity activity);
}
