/*
 * Injection contract for BCardCustomDetatilActivity. Its Builder takes a CardCustomerView plus the
 * app-level component, and each setter returns the builder for chaining.
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.CardCustomerContract;
import com.renvanix.teamkit.mvp.ui.activity.BCardCustomDetatilActivity;

public interface BCardCustomDetailComponent {
    void inject(BCardCustomDetatilActivity activity);

    interface Builder {
        Builder setModule(CardCustomerContract.CardCustomerView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BCardCustomDetailComponent build();
    }
}
