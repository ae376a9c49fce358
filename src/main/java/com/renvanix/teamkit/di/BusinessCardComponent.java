package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.CardDetailContract;
import com.renvanix.teamkit.mvp.ui.activity.BCardEditActivity;
import com.renvanix.teamkit.mvp.ui.fragment.BusinessCardFragment;

/**
 * One component serves both BCardEditActivity and BusinessCardFragment. Its Builder takes a single
 * CardDetailContract.CardDetailView and the app-level component.
 */
public interface BusinessCardComponent {
    void inject(BCardEditActivity activity);

    void inject(BusinessCardFragment fragment);

    interface Builder {
        Builder setModule(CardDetailContract.CardDetailView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BusinessCardComponent build();
    }
}
