/*
 * Each get() takes a CloudModel from modelProvider, passes it through CloudModule.provideModel and
 * returns it as CloudStorageContract.Model. create() just calls the constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CloudStorageContract;
import com.renvanix.teamofc.mvp.model.CloudModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of CloudModule.provideModel: binds the provided CloudModel as CloudStorageContract.Model.
 */
public final class CloudModuleModelFactory implements Factory<CloudStorageContract.Model> {
    private final CloudModule module;
    private final Provider<CloudModel> modelProvider;

    public CloudModuleModelFactory(CloudModule module, Provider<CloudModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CloudStorageContract.Model get() {
        // There is no caching: each call reaches modelProvider again. A null from the module
        // throws NullPointerException with this message, so callers never receive null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CloudModuleModelFactory create(CloudModule module, Provider<CloudModel> modelProvider) {
        return new CloudModuleModelFactory(module, modelProvider);
    }
}
