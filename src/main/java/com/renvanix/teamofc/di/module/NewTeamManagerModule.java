/*
 * Keeps the UserInfoContract view given at construction and returns it on request, and passes a
 * NewTeamManagerModel through unchanged as the UserInfoContract model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.UserInfoContract;
import com.renvanix.teamofc.mvp.model.NewTeamManagerModel;

public class NewTeamManagerModule {
    private UserInfoContract.View view;

    public NewTeamManagerModule(UserInfoContract.View view) {
        this.view = view;
    }

    public UserInfoContract.View provideView() {
        return this.view;
    }

    public UserInfoContract.Model provideModel(NewTeamManagerModel model) {
        return model;
    }
}
