package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.FileDownloadContract;
import com.renvanix.teamofc.mvp.model.CloudFileDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the CloudFileDetailActivity view for its component and binds CloudFileDetailModel as the contract model.
 */
@Module
public class CloudFileDetailModule {
    private FileDownloadContract.View view;

    public CloudFileDetailModule(FileDownloadContract.View view) {
        this.view = view;
    }

    @Provides
    public FileDownloadContract.View provideView() {
        return this.view;
    }

    @Provides
    public FileDownloadContract.Model provideModel(CloudFileDetailModel model) {
        return model;
    }
}
