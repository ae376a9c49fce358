/*
 * Builds CareMattersMainModel for Dagger: get constructs it from the repository manager, then sets
 * gson and application through the static injector methods. Each get call creates a new model and
 * pulls one value from each provider, so both fields are still null while the constructor runs.
 */
package com.renvanix.carematters.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class CareMattersMainModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public CareMattersMainModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CareMattersMainModel get() {
        CareMattersMainModel model = new CareMattersMainModel(repositoryManagerProvider.get());
        // Injection comes after construction because the injector writes fields of an existing
        // object.
        CareMattersMainModelMembersInjector.injectGson(model, gsonProvider.get());
        CareMattersMainModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    /**
     * Only stores the three providers; the first get call creates the first model.
     */
    public static CareMattersMainModelFactory newInstance(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new CareMattersMainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
