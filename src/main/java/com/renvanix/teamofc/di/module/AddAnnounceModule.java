package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CommonContract;
import com.renvanix.teamofc.mvp.model.AddAnnounceModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the AddAnnounceActivity view for its component and binds AddAnnounceModel as the contract model.
 */
@Module
public class AddAnnounceModule {
    private CommonContract.View2 view;

    public AddAnnounceModule(CommonContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CommonContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public CommonContract.Model2 provideModel(AddAnnounceModel model) {
        return model;
    }
}
