package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.BusinessCardContract;
import com.renvanix.teamkit.mvp.ui.activity.BCardEditActivity;
import com.renvanix.teamkit.mvp.ui.fragment.BusinessCardFragment;

/**
 * One component serves both BCardEditActivity and BusinessCardFragment. Its Builder takes a single
 * BusinessCardContract.View and the app-level component.
 */
public interface BusinessCardComponent {
    void inject(BCardEditActivity activity);

    void inject(BusinessCardFragment fragment);

    interface Builder {
        Builder setModule(BusinessCardContract.View view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BusinessCardComponent build();
    }
}
