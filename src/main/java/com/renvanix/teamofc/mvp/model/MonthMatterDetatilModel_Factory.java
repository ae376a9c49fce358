/*
 * Supplies MonthMatterDetatilModel instances by building one per get(), giving the constructor the
 * repository manager and afterwards assigning gson and application to its fields. Because the
 * factory writes those fields itself, they have to stay non-private and in this package.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the MonthMatterDetatilModel with the gson and application its requests read.
 */
public final class MonthMatterDetatilModel_Factory implements Factory<MonthMatterDetatilModel> {
    /**
     * Resolved on demand inside get(), so the factory itself holds no model state.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MonthMatterDetatilModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MonthMatterDetatilModel get() {
        // Construction precedes the field writes, so the constructor works without gson and
        // application.
        MonthMatterDetatilModel model = new MonthMatterDetatilModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static form of the constructor; each call returns a new factory.
     */
    public static MonthMatterDetatilModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MonthMatterDetatilModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
