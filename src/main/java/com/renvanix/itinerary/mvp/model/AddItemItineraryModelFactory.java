/*
 * Builds an AddItemItineraryModel each time Dagger asks for one. The model is first constructed
 * with the repository manager taken from its provider, and only then are its Gson and Application
 * fields set through the members injector's static setters. That order is required, because the
 * fields belong to an instance that must already exist.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() is declared to return Object; provideModel gives the
 * same result with its real type.
 */
public final class AddItemItineraryModelFactory implements Factory {
    private final Provider<IRepositoryManager> integrationProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddItemItineraryModelFactory(Provider<IRepositoryManager> integrationProvider,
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

    public AddItemItineraryModel provideModel() {
        // Nothing is cached here, so every call to get() or provideModel() produces a separate
        // model.
        AddItemItineraryModel instance = new AddItemItineraryModel(integrationProvider.get());
        AddItemItineraryModelMembersInjector.injectGson(instance, gsonProvider.get());
        AddItemItineraryModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only stores the three providers; none of them is called until get() runs.
     */
    public static AddItemItineraryModelFactory create(
            Provider<IRepositoryManager> integrationProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AddItemItineraryModelFactory(integrationProvider, gsonProvider, applicationProvider);
    }
}
