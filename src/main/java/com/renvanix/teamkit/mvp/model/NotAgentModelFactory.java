package com.renvanix.teamkit.mvp.model;

import android.app.Application;

/**
 * Each get() constructs a new NotAgentModel; nothing is shared between calls.
 */
public final class NotAgentModelFactory implements a.a.b_2 {
    private final javax.a.a_2<com.jess.arms.integration.i> repositoryManagerProvider;
    private final javax.a.a_2<com.google.gson.e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public NotAgentModelFactory(javax.a.a_2<com.jess.arms.integration.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NotAgentModel get() {
        // Only the repository manager reaches the constructor; gson and application are injected
        // after it returns and are unset while it runs.
        NotAgentModel instance = new NotAgentModel(this.repositoryManagerProvider.get());
        NotAgentModelMembersInjector.injectGson(instance, gsonProvider.get());
        NotAgentModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static NotAgentModelFactory create(javax.a.a_2<com.jess.arms.integration.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        return new NotAgentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
