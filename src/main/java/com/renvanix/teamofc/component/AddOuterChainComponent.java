package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.contract.UrlCheckContract;
import com.renvanix.teamofc.mvp.ui.activity.culture.AddOuterChainActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * <p><b> * 功能简述：外链设置 </>
 */
public interface AddOuterChainComponent {
    /**
     * Fills the injected members of the given outer link activity.
     */
    void inject(AddOuterChainActivity addOuterChainActivity);

    /**
     * Takes the UrlCheckContract View plus the AppComponent; build returns the component.
     */
    interface Builder {
        Builder setModule(UrlCheckContract.View module);

        Builder setAppComponent(AppComponent appComponent);

        AddOuterChainComponent build();
    }

}
