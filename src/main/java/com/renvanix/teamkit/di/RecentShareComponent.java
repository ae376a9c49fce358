/*
 * Injection contract for RecentShareFragment. Its Builder takes a RecentShareView and the
 * app-level component, and each setter returns the builder before build().
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.RecentShareContract;
import com.renvanix.teamkit.mvp.ui.fragment.RecentShareFragment;

public interface RecentShareComponent {
    void inject(RecentShareFragment fragment);

    interface Builder {
        RecentShareComponent build();

        Builder setModule(RecentShareContract.RecentShareView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
