package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AddAnnounceContract;
import com.renvanix.teamofc.mvp.model.AddAnnounceModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the AddAnnounceActivity view for its component and binds AddAnnounceModel as the contract model.
 */
@Module
public class AddAnnounceModule {
    private AddAnnounceContract.View view;

    public AddAnnounceModule(AddAnnounceContract.View view) {
        this.view = view;
    }

    @Provides
    public AddAnnounceContract.View provideView() {
        return this.view;
    }

    @Provides
    public AddAnnounceContract.Model provideModel(AddAnnounceModel model) {
        return model;
    }
}
