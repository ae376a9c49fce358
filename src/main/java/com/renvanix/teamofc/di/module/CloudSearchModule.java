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
    private CloudFileListContract.View view;

    public CloudSearchModule(CloudFileListContract.View view) {
        this.view = view;
    }

    @Provides
    public CloudFileListContract.View provideView() {
        return this.view;
    }

    @Provides
    public CloudFileListContract.Model provideModel(CloudSearchModel model) {
        return model;
    }
}
