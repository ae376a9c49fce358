/*
 * Builds CloudFileDetailModel instances for Dagger from three providers. get() asks each provider
 * once per call, passes the repository manager to the constructor and then writes gson and
 * application straight into the new model, so those two fields must be reachable from this
 * package.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of CloudFileDetailModel: a new model on every get(), with the app's Gson and Application set.
 */
public final class CloudFileDetailModelFactory implements Factory<CloudFileDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CloudFileDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CloudFileDetailModel get() {
        // The constructor runs before the two assignments below, so code inside it cannot rely on
        // the gson and application set here.
        CloudFileDetailModel model = new CloudFileDetailModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static shortcut for the constructor; each call returns a separate factory holding the given
     * three providers.
     */
    public static CloudFileDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CloudFileDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
