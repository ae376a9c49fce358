package com.renvanix.teamkit.mvp.model;

import android.app.Application;

/**
 * Builds a fresh MpStatisticsModel on every get(); no instance is cached, so each caller gets its
 * own model.
 */
public final class MpStatisticsModelFactory implements a.a.b_2 {
    private final javax.a.a_2<com.jess.arms.integration.i> repositoryManagerProvider;
    private final javax.a.a_2<com.google.gson.e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public MpStatisticsModelFactory(javax.a.a_2<com.jess.arms.integration.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MpStatisticsModel get() {
        // The repository manager goes in through the constructor; gson and application are set
        // afterwards, so the constructor cannot use them.
        MpStatisticsModel instance = new MpStatisticsModel(this.repositoryManagerProvider.get());
        MpStatisticsModelMembersInjector.injectGson(instance, gsonProvider.get());
        MpStatisticsModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MpStatisticsModelFactory create(javax.a.a_2<com.jess.arms.integration.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        return new MpStatisticsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
