/*
 * Supplies TrainingDetailModel objects to the injection graph from three providers kept for the
 * factory's lifetime. Each get() asks the repository-manager provider for the constructor
 * argument. It then asks the other two providers and writes their results into the model's gson
 * and application fields before returning it.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of TrainingDetailModel: a new model on every get(), with the app's Gson and Application set.
 */
public final class TrainingDetailModelFactory implements Factory<TrainingDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TrainingDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The constructor runs before gson and application are assigned, so code inside
     * TrainingDetailModel's constructor cannot rely on either field. Only code that runs after
     * get() returns sees both set.
     */
    @Override
    public TrainingDetailModel get() {
        TrainingDetailModel model = new TrainingDetailModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static TrainingDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TrainingDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
