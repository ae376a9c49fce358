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
    private StringContract.View view;

    public EditorialTeamModule(StringContract.View view) {
        this.view = view;
    }

    @Provides
    public StringContract.View provideView() {
        return this.view;
    }

    @Provides
    public StringContract.Model provideModel(EditorialTeamModel model) {
        return model;
    }
}
