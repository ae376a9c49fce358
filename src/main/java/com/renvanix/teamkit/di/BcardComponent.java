/*
 * Injection contract for BcardActivity. Its Builder takes a BcardView plus the app-level
 * component, with chained setters ending in build().
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.BcardContract;
import com.renvanix.teamkit.mvp.ui.activity.BcardActivity;

public interface BcardComponent {
    void inject(BcardActivity activity);

    interface Builder {
        Builder setModule(BcardContract.BcardView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BcardComponent build();
    }
}
