package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.contract.SuccessfulRegistrationContract;
import com.renvanix.teamofc.mvp.ui.activity.investigation.SuccessfulRegistrationActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injection for SuccessfulRegistrationActivity. Its builder takes an SuccessfulRegistrationContract.View view and
 * the app-wide AppComponent.
 */
public interface SuccessfulRegistrationComponent {
    void inject(SuccessfulRegistrationActivity activity);

    /**
     * Builds the component from the screen's view and the app-wide component.
     */
    interface Builder {
        /**
         * Supply view and appComponent before build. Both setters return Builder, so the calls
         * chain.
         */
        SuccessfulRegistrationComponent build();

        Builder view(SuccessfulRegistrationContract.View view);
        Builder appComponent(AppComponent appComponent);
    }
}
