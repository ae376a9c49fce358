package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.contract.ShellContract;
import com.renvanix.teamofc.mvp.ui.activity.investigation.CheckInCodeActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * ================================================
 * Component: 签到码
 *
 * <p>
 * ================================================
 */
public interface CheckInCodeComponent2 {
    /**
     * Injects CheckInCodeActivity. It is built from a ShellContract.View view and the app-wide
     * AppComponent.
     */
    void inject(CheckInCodeActivity activity);

    /**
     * Builds the component from the screen's view and the app-wide component.
     */
    interface Builder {
        Builder view(ShellContract.View view);
        Builder appComponent(AppComponent appComponent);

        /**
         * Call view and appComponent before build. Both return Builder, so the calls can be
         * chained in any order.
         */
        CheckInCodeComponent2 build();
    }
}
