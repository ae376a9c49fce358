/*
 * Each get() builds a separate MonthCalendarModel: the repository manager is passed at
 * construction and gson plus application are then written into its package-visible fields, all
 * three taken from their providers at that call.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the MonthCalendarModel with the gson and application its requests read.
 */
public final class MonthCalendarModel_Factory implements Factory<MonthCalendarModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only stores references; no provider is called here.
     */
    public MonthCalendarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MonthCalendarModel get() {
        // Two-step setup means gson and application are not yet set while the constructor runs.
        MonthCalendarModel model = new MonthCalendarModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static counterpart of the constructor that yields a new factory on every call.
     */
    public static MonthCalendarModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MonthCalendarModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
