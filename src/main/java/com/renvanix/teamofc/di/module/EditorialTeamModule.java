package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EditorialTeamContract;
import com.renvanix.teamofc.mvp.model.EditorialTeamModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the EditorialTeamActivity view for its component and binds EditorialTeamModel as the contract model.
 */
@Module
public class EditorialTeamModule {
    private EditorialTeamContract.View view;

    public EditorialTeamModule(EditorialTeamContract.View view) {
        this.view = view;
    }

    @Provides
    public EditorialTeamContract.View provideView() {
        return this.view;
    }

    @Provides
    public EditorialTeamContract.Model provideModel(EditorialTeamModel model) {
        return model;
    }
}
