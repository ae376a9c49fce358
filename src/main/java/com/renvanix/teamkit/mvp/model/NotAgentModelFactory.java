/*
 * Creates NotAgentModel objects for Dagger in the same way as the statistics factory: get() builds
 * the model from the repository-manager provider, then sets its gson and application fields
 * through NotAgentModelMembersInjector and returns it.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

public final class NotAgentModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public NotAgentModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NotAgentModel get() {
        // Each get() call constructs a new model and queries all three providers again; this
        // factory keeps no instance.
        NotAgentModel instance = new NotAgentModel(this.repositoryManagerProvider.get());
        NotAgentModelMembersInjector.injectGson(instance, gsonProvider.get());
        NotAgentModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that just stores the providers for later get() calls.
     */
    public static NotAgentModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new NotAgentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
