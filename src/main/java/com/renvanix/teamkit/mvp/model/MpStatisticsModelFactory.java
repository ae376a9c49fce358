/*
 * Creates MpStatisticsModel objects on demand for Dagger. The constructor only stores three
 * providers. Each get() call asks the repository-manager provider for the constructor argument,
 * then fills the model's gson and application fields through MpStatisticsModelMembersInjector
 * before returning it.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

public final class MpStatisticsModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public MpStatisticsModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MpStatisticsModel get() {
        // The model has to exist before its fields can be set, so construction comes first, and
        // the caller never sees the instance until both fields below are assigned.
        MpStatisticsModel instance = new MpStatisticsModel(this.repositoryManagerProvider.get());
        MpStatisticsModelMembersInjector.injectGson(instance, gsonProvider.get());
        MpStatisticsModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; nothing is requested from them until get() is called.
     */
    public static MpStatisticsModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new MpStatisticsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
