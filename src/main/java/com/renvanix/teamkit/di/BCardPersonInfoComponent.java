/*
 * Injection contract for BCardPersonInfoActivity. Its Builder takes a FormSubmitView and the
 * app-level component, and each setter returns the builder before build().
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.FormSubmitContract;
import com.renvanix.teamkit.mvp.ui.activity.BCardPersonInfoActivity;

public interface BCardPersonInfoComponent {
    void inject(BCardPersonInfoActivity activity);

    interface Builder {
        Builder setModule(FormSubmitContract.FormSubmitView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BCardPersonInfoComponent build();
    }
}
