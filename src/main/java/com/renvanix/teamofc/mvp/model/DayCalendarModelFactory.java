/*
 * Never reuses a model: get() allocates one, passes it the repository manager, and then sets gson
 * and application by plain field assignment.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the day calendar model with the gson and application its requests read.
 */
public final class DayCalendarModelFactory implements Factory<DayCalendarModel> {
    /**
     * Providers, not values, are kept, so the objects are fetched lazily at each get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DayCalendarModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DayCalendarModel get() {
        // The constructor finishes before the two assignments below; anything it does cannot see
        // them yet.
        DayCalendarModel model = new DayCalendarModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Returns a new factory wrapping the given providers, like the constructor.
     */
    public static DayCalendarModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DayCalendarModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
