/*
 * Creates NTeamStructtureModel instances for Dagger: get() constructs the model around the
 * repository manager and then fills gson and application through direct field writes, which rely
 * on those fields being visible in this package. Each call gives a distinct model.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of NTeamStructtureModel: a new model on every get(), with the app's Gson and Application set.
 */
public final class NTeamStructtureModel_Factory implements Factory<NTeamStructtureModel> {
    /**
     * The three providers are consulted only inside get(), once each per call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NTeamStructtureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NTeamStructtureModel get() {
        // The next two assignments come after construction, so the constructor runs with neither
        // field set by this factory.
        NTeamStructtureModel model = new NTeamStructtureModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static NTeamStructtureModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new NTeamStructtureModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
