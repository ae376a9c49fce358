/*
 * Injection contract for BCardDynamicFragment. Its Builder takes a TrendsListView and the
 * app-level component, and each setter returns the builder before build().
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.TrendsListContract;
import com.renvanix.teamkit.mvp.ui.fragment.BCardDynamicFragment;

public interface BCardDynamicComponent {
    void inject(BCardDynamicFragment fragment);

    interface Builder {
        Builder setModule(TrendsListContract.TrendsListView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BCardDynamicComponent build();
    }
}
