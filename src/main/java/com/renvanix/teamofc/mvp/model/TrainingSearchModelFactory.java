/*
 * Produces TrainingSearchModel objects for the injection graph from three stored providers. get()
 * passes the repository manager to the constructor and then writes gson and application into the
 * new model. Each call makes a fresh model and asks every provider again.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of TrainingSearchModel: a new model on every get(), with the app's Gson and Application set.
 */
public final class TrainingSearchModelFactory implements Factory<TrainingSearchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TrainingSearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The model's constructor runs before gson and application are set, so only code called after
     * get() returns can rely on those two fields.
     */
    @Override
    public TrainingSearchModel get() {
        TrainingSearchModel model = new TrainingSearchModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static entry point equal to the constructor. It only stores the providers and calls none of
     * them, so no model exists until get() is called.
     */
    public static TrainingSearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TrainingSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
