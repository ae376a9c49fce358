/*
 * Builds CareMattersItemListModel for Dagger: get constructs it from the repository manager and
 * then assigns gson and application through the static injector methods. Every get call yields a
 * fresh model and calls each of the three providers once.
 */
package com.renvanix.carematters.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class CareMattersItemListModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public CareMattersItemListModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CareMattersItemListModel get() {
        CareMattersItemListModel model = new CareMattersItemListModel(repositoryManagerProvider.get());
        // Gson must be set here, after construction, because createMatter reads it; a model built
        // with the bare constructor would have a null gson.
        CareMattersItemListModelMembersInjector.injectGson(model, gsonProvider.get());
        CareMattersItemListModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    /**
     * Stores the providers only; nothing is created until get runs.
     */
    public static CareMattersItemListModelFactory newInstance(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new CareMattersItemListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
