/*
 * Keeps the UserProfileContract view given at construction and returns it on request, and passes a
 * NewScanActivityModel through unchanged as the UserProfileContract model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.UserProfileContract;
import com.renvanix.teamofc.mvp.model.NewScanActivityModel;

public class NewScanActivityModule {
    private UserProfileContract.View view;

    public NewScanActivityModule(UserProfileContract.View view) {
        this.view = view;
    }

    public UserProfileContract.View provideView() {
        return this.view;
    }

    public UserProfileContract.Model provideModel(NewScanActivityModel model) {
        return model;
    }
}
