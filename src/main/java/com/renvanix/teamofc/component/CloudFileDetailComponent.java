/*
 * Declares a single inject method that receives the CloudFileDetailActivity screen; no builder or
 * other members are declared here.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.cloud.CloudFileDetailActivity;

/**
 * ================================================
 * Component: 云盘文件详情
 *
 * <p>
 * ================================================
 */
public interface CloudFileDetailComponent {
    void inject(CloudFileDetailActivity activity);
}
