/*
 * Keeps the UserBusinessCardContract view from its constructor and returns it on request, and
 * passes a MemberInfoModel through unchanged as the UserBusinessCardContract model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.UserBusinessCardContract;
import com.renvanix.teamofc.mvp.model.MemberInfoModel;

public class MemberInfoModule {

    private UserBusinessCardContract.View view;

    public MemberInfoModule(UserBusinessCardContract.View view) {
        this.view = view;
    }

    public UserBusinessCardContract.View provideView() {
        return this.view;
    }

    public UserBusinessCardContract.Model provideModel(MemberInfoModel model) {
        return model;
    }
}
