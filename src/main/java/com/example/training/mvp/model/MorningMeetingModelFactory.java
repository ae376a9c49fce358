/*
 * Builds MorningMeetingModel instances. The repository manager goes to the constructor, and
 * afterwards Gson and Application are written through MorningMeetingModelMembersInjector's static
 * setters. Every get or buildModel call pulls fresh values from all three providers and yields a
 * new model.
 */
package com.example.training.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds {@link MorningMeetingModel} instances and injects their fields.
 */
public final class MorningMeetingModelFactory implements Factory {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MorningMeetingModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return buildModel();
    }

    public MorningMeetingModel buildModel() {
        MorningMeetingModel instance = new MorningMeetingModel(appManagerProvider.get());
        // Injection follows construction, so these fields are still null while the constructor
        // runs.
        MorningMeetingModelMembersInjector.injectGson(instance, gsonProvider.get());
        MorningMeetingModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is resolved until get or buildModel is called.
     */
    public static MorningMeetingModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MorningMeetingModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
