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
    private CommonContract.View view;

    public AddAnnounceModule(CommonContract.View view) {
        this.view = view;
    }

    @Provides
    public CommonContract.View provideView() {
        return this.view;
    }

    @Provides
    public CommonContract.Model provideModel(AddAnnounceModel model) {
        return model;
    }
}
