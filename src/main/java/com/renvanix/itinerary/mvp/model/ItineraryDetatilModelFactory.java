/*
 * Creates ItineraryDetatilModel instances on demand. get() delegates to provideModel. provideModel
 * constructs the model with the repository manager from its provider, then injects Gson and
 * Application through the members injector's static setters. The Gson step matters because
 * saveItemList serializes with that field, and the instance has to exist before it can be set.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Uses the raw Factory type, so get() yields Object; callers wanting the concrete type use
 * provideModel.
 */
public final class ItineraryDetatilModelFactory implements Factory {
    private final Provider<IRepositoryManager> integrationProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ItineraryDetatilModelFactory(Provider<IRepositoryManager> integrationProvider,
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

    public ItineraryDetatilModel provideModel() {
        // Every call constructs a fresh model; nothing is shared between calls.
        ItineraryDetatilModel instance = new ItineraryDetatilModel(integrationProvider.get());
        ItineraryDetatilModelMembersInjector.injectGson(instance, gsonProvider.get());
        ItineraryDetatilModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static factory method that only captures the providers for later use.
     */
    public static ItineraryDetatilModelFactory create(
            Provider<IRepositoryManager> integrationProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ItineraryDetatilModelFactory(integrationProvider, gsonProvider, applicationProvider);
    }
}
