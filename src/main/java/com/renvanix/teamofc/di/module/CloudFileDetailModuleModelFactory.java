/*
 * Builds a FileDownloadContract.Model on each get(). It asks modelProvider for a
 * CloudFileDetailModel and passes it through the module's provideModel. create() is a static form
 * of the constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.FileDownloadContract;
import com.renvanix.teamofc.mvp.model.CloudFileDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of CloudFileDetailModule.provideModel: binds the provided CloudFileDetailModel as FileDownloadContract.Model.
 */
public final class CloudFileDetailModuleModelFactory implements Factory<FileDownloadContract.Model> {
    private final CloudFileDetailModule module;
    private final Provider<CloudFileDetailModel> modelProvider;

    public CloudFileDetailModuleModelFactory(CloudFileDetailModule module, Provider<CloudFileDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FileDownloadContract.Model get() {
        // Nothing is cached here, so every call reaches modelProvider again. If the module returns
        // null, checkNotNull throws NullPointerException with this message instead of passing null
        // on.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CloudFileDetailModuleModelFactory create(CloudFileDetailModule module, Provider<CloudFileDetailModel> modelProvider) {
        return new CloudFileDetailModuleModelFactory(module, modelProvider);
    }
}
