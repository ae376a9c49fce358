/*
 * Produces a TeamStructtureManageModel for every get() call, passing the repository manager to its
 * constructor and then writing gson and application into its fields. Those writes are plain
 * assignments, so the fields must stay non-private and in this package.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of TeamStructtureManageModel: a new model on every get(), with the app's Gson and Application set.
 */
public final class TeamStructtureManageModelFactory implements Factory<TeamStructtureManageModel> {
    /**
     * Each provider is read once per get(); none is read when the factory is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TeamStructtureManageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TeamStructtureManageModel get() {
        // Construction happens before the field writes, leaving gson and application unset by this
        // factory while the constructor runs.
        TeamStructtureManageModel model = new TeamStructtureManageModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Same as calling the constructor, as a static method.
     */
    public static TeamStructtureManageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TeamStructtureManageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
