/*
 * Assembles a ConferenceRoomTimetableModel in two stages: construction with the repository
 * manager, then direct writes of gson and application into package-visible fields. Every get()
 * repeats both stages and asks every provider again.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the timetable model with the gson and application its requests read.
 */
public final class ConferenceRoomTimetableModelFactory implements Factory<ConferenceRoomTimetableModel> {
    /**
     * Providers are stored, not resolved, so a failure in one surfaces only when get() is called.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ConferenceRoomTimetableModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConferenceRoomTimetableModel get() {
        // Built before the fields below are set, so the constructor cannot yet use gson or
        // application.
        ConferenceRoomTimetableModel model = new ConferenceRoomTimetableModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static alternative to the constructor that returns a new factory per call.
     */
    public static ConferenceRoomTimetableModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ConferenceRoomTimetableModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
