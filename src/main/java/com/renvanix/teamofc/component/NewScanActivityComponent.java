/*
 * Declares one injection entry point, for NewScanActivityActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.common.NewScanActivityActivity;

public interface NewScanActivityComponent {
    void inject(NewScanActivityActivity NewScanActivity);
}
