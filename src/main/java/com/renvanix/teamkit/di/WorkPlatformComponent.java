/*
 * Injection contract for WorkPlatformFragment. Its Builder takes a MenusView and the app-level
 * component, with setters returning the builder before build().
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.MenusContract;
import com.renvanix.teamkit.mvp.ui.fragment.WorkPlatformFragment;

public interface WorkPlatformComponent {
    void inject(WorkPlatformFragment fragment);

    interface Builder {
        WorkPlatformComponent build();

        Builder setModule(MenusContract.MenusView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
