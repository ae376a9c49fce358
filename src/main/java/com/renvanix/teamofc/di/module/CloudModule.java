package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CloudStorageContract;
import com.renvanix.teamofc.mvp.model.CloudModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the CloudActivity view for its component and binds CloudModel as the contract model.
 */
@Module
public class CloudModule {
    private CloudStorageContract.View view;

    public CloudModule(CloudStorageContract.View view) {
        this.view = view;
    }

    @Provides
    public CloudStorageContract.View provideView() {
        return this.view;
    }

    @Provides
    public CloudStorageContract.Model provideModel(CloudModel model) {
        return model;
    }
}
