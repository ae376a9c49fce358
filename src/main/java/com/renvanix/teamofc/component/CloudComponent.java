/*
 * Declares a single inject method that receives the CloudActivity screen; no builder or other
 * members are declared here.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.cloud.CloudActivity;

/**
 * ================================================
 * Component: 云盘
 *
 * <p>
 * ================================================
 */
public interface CloudComponent {
    void inject(CloudActivity activity);
}
