/*
 * Supplies AddItineraryModel instances to Dagger. On each get(), the model is built from the
 * repository manager provider. Its Gson and Application fields are then assigned through
 * AddItineraryModelMembersInjector's static methods. The model must exist before the fields can be
 * set, and it needs Gson in place before createItinerary or copyItinerary can serialize.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Declared against the raw Factory type, hence the Object return of get(); provideModel returns
 * the typed model.
 */
public final class AddItineraryModelFactory implements Factory {
    private final Provider<IRepositoryManager> integrationProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddItineraryModelFactory(Provider<IRepositoryManager> integrationProvider,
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

    public AddItineraryModel provideModel() {
        // A separate model per call; this class keeps no reference to what it returns.
        AddItineraryModel instance = new AddItineraryModel(integrationProvider.get());
        AddItineraryModelMembersInjector.injectGson(instance, gsonProvider.get());
        AddItineraryModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static creation helper; it calls no provider itself.
     */
    public static AddItineraryModelFactory create(
            Provider<IRepositoryManager> integrationProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AddItineraryModelFactory(integrationProvider, gsonProvider, applicationProvider);
    }
}
