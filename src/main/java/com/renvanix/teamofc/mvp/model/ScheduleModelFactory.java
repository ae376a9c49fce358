/*
 * Hands out a new ScheduleModel on every get(): the repository manager is fetched and passed to
 * the constructor, then gson and application are fetched and written straight into the model. The
 * providers' results are not cached, so each call reads them again.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Makes the schedule model with the gson and application its requests read.
 */
public final class ScheduleModelFactory implements Factory<ScheduleModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ScheduleModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ScheduleModel get() {
        // Built first, so the constructor cannot depend on gson or application being present.
        ScheduleModel model = new ScheduleModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static equivalent of the constructor returning a separate factory each time.
     */
    public static ScheduleModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ScheduleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
