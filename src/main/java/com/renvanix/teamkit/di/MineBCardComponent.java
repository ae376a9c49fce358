package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.ItineraryContract;
import com.renvanix.teamkit.mvp.ui.fragment.BcardUserInfoFragment;
import com.renvanix.teamkit.mvp.ui.fragment.MineBCardFragment;

/**
 * One component serves two fragments, BcardUserInfoFragment and MineBCardFragment. Its Builder
 * takes a single ItineraryContract.ItineraryView and the app-level component.
 */
public interface MineBCardComponent {
    void inject(BcardUserInfoFragment fragment);

    void inject(MineBCardFragment fragment);

    interface Builder {
        MineBCardComponent build();

        Builder setModule(ItineraryContract.ItineraryView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
