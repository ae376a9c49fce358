/*
 * Declares a single inject method that receives the CloudSearchActivity screen; no builder or
 * other members are declared here.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.cloud.CloudSearchActivity;

/**
 * ================================================
 * Component: 文件搜索
 *
 * <p>
 * ================================================
 */
public interface CloudSearchComponent {
    void inject(CloudSearchActivity activity);
}
