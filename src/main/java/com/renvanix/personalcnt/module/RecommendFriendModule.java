package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.RecommendFriendModel;
import com.renvanix.personalcnt.mvp.contract.InviteInfoContract;

public class RecommendFriendModule {

    private InviteInfoContract.View2 view;

    public RecommendFriendModule(InviteInfoContract.View2 view) {
        this.view = view;
    }

    InviteInfoContract.View2 getView() {
        return view;
    }

    InviteInfoContract.Model2 provideModel(RecommendFriendModel model) {
        return model;
    }
}
