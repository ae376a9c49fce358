/*
 * Injection contract for CoreCustomerFragment. Its Builder takes a CardCustomerListView and the
 * app-level component, and each setter returns the builder before build().
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.CardCustomerListContract;
import com.renvanix.teamkit.mvp.ui.fragment.CoreCustomerFragment;

public interface CoreCustomerComponent {
    void inject(CoreCustomerFragment fragment);

    interface Builder {
        Builder setModule(CardCustomerListContract.CardCustomerListView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        CoreCustomerComponent build();
    }
}
