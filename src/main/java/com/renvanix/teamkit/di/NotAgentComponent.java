/*
 * Injection contract for NotAgentFragment. Its Builder takes a CardInfoView and the app-level
 * component, with setters returning the builder before build().
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.CardInfoContract;
import com.renvanix.teamkit.mvp.ui.fragment.NotAgentFragment;

public interface NotAgentComponent {
    void inject(NotAgentFragment fragment);

    interface Builder {
        NotAgentComponent build();

        Builder setModule(CardInfoContract.CardInfoView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
