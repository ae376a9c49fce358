/*
 * Constructs ItineraryMainModel objects for Dagger. Each get() calls provideModel, which builds
 * the model from the repository manager provider and then fills Gson and Application through
 * ItineraryMainModelMembersInjector's static setters. Construction has to come before field
 * injection, since the setters write to an existing instance.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A raw Factory implementation; get() returns Object and provideModel returns the concrete model.
 */
public final class ItineraryMainModelFactory implements Factory {
    private final Provider<IRepositoryManager> integrationProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ItineraryMainModelFactory(Provider<IRepositoryManager> integrationProvider,
                                     Provider<Gson> gsonProvider,
                                     Provider<Application> applicationProvider) {
        this.integrationProvider = integrationProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return provideModel();
    }

    public ItineraryMainModel provideModel() {
        // No caching: each request results in a new model instance.
        ItineraryMainModel instance = new ItineraryMainModel(integrationProvider.get());
        ItineraryMainModelMembersInjector.injectGson(instance, gsonProvider.get());
        ItineraryMainModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static helper that wraps the providers without calling them.
     */
    public static ItineraryMainModelFactory create(
            Provider<IRepositoryManager> integrationProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ItineraryMainModelFactory(integrationProvider, gsonProvider, applicationProvider);
    }
}
