package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.contract.SearchMemberInfoContract;
import com.renvanix.teamofc.mvp.ui.activity.team.structure.SearchMemberInfoActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injection for SearchMemberInfoActivity, built from a SearchMemberInfoContract.View view plus the app-wide
 * AppComponent.
 */
public interface SearchMemberInfoComponent {
    void inject(SearchMemberInfoActivity activity);

    /**
     * Builds the component from the screen's view and the app-wide component.
     */
    interface Builder {
        /**
         * Set view and appComponent first. Each setter returns Builder, so the calls can be
         * chained.
         */
        SearchMemberInfoComponent build();

        Builder view(SearchMemberInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
    }
}
