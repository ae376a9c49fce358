/*
 * Keeps the user card view given at construction and exposes it and a model by contract type.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.UserCardContract;
import com.renvanix.teamkit.mvp.model.UserBusinessCardModel;

public class UserBusinessCardModule {
    private UserCardContract.UserCardView view;

    public UserBusinessCardModule(UserCardContract.UserCardView view) {
        this.view = view;
    }


    UserCardContract.UserCardView getView() {
        return this.view;
    }

    /**
     * Returns the model unchanged as the contract type.
     */
    UserCardContract.UserCardModel provideModel(UserBusinessCardModel model) {
        return model;
    }

}
