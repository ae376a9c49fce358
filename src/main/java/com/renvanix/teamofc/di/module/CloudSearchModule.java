package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CloudFileListContract;
import com.renvanix.teamofc.mvp.model.CloudSearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the CloudSearchActivity view for its component and binds CloudSearchModel as the contract model.
 */
@Module
public class CloudSearchModule {
    private CloudFileListContract.View2 view;

    public CloudSearchModule(CloudFileListContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CloudFileListContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public CloudFileListContract.Model2 provideModel(CloudSearchModel model) {
        return model;
    }
}
