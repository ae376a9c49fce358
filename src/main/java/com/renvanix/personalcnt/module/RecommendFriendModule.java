/*
 * Holds an InviteInfoContract.View passed to the constructor and upcasts a RecommendFriendModel to
 * InviteInfoContract.Model for same-package factories.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.RecommendFriendModel;
import com.renvanix.personalcnt.mvp.contract.InviteInfoContract;

public class RecommendFriendModule {

    private InviteInfoContract.View view;

    public RecommendFriendModule(InviteInfoContract.View view) {
        this.view = view;
    }

    /**
     * Package-private, so its callers must stay in this package.
     */
    InviteInfoContract.View getView() {
        return view;
    }

    InviteInfoContract.Model provideModel(RecommendFriendModel model) {
        return model;
    }
}
