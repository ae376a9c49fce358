/*
 * Each get() takes a CloudSearchModel from modelProvider, runs it through
 * CloudSearchModule.provideModel and returns it as CloudFileListContract.Model. create() only
 * wraps the constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CloudFileListContract;
import com.renvanix.teamofc.mvp.model.CloudSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of CloudSearchModule.provideModel: binds the provided CloudSearchModel as CloudFileListContract.Model.
 */
public final class CloudSearchModuleModelFactory implements Factory<CloudFileListContract.Model> {
    private final CloudSearchModule module;
    private final Provider<CloudSearchModel> modelProvider;

    public CloudSearchModuleModelFactory(CloudSearchModule module, Provider<CloudSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CloudFileListContract.Model get() {
        // Both the provider and the module are called again on every get(), because this factory
        // keeps no instance. A null result throws NullPointerException with this message rather
        // than being returned.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CloudSearchModuleModelFactory create(CloudSearchModule module, Provider<CloudSearchModel> modelProvider) {
        return new CloudSearchModuleModelFactory(module, modelProvider);
    }
}
