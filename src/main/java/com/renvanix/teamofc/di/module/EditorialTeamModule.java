package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.StringContract;
import com.renvanix.teamofc.mvp.model.EditorialTeamModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the EditorialTeamActivity view for its component and binds EditorialTeamModel as the contract model.
 */
@Module
public class EditorialTeamModule {
    private StringContract.View2 view;

    public EditorialTeamModule(StringContract.View2 view) {
        this.view = view;
    }

    @Provides
    public StringContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public StringContract.Model2 provideModel(EditorialTeamModel model) {
        return model;
    }
}
