/*
 * Produces a new AddItineraryInfoModel for each Dagger request. provideModel constructs the model
 * from the repository manager provider, then fills its Gson and Application fields with the static
 * setters of AddItineraryInfoModelMembersInjector. Construction has to come first. Without the
 * Gson step, every create call on the model would fail at serialization.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Raw Factory type: get() returns Object, while provideModel keeps the concrete type for direct
 * callers.
 */
public final class AddItineraryInfoModelFactory implements Factory {
    private final Provider<IRepositoryManager> integrationProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddItineraryInfoModelFactory(Provider<IRepositoryManager> integrationProvider,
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

    public AddItineraryInfoModel provideModel() {
        // A new instance per call; no scoping or caching happens in this class.
        AddItineraryInfoModel instance = new AddItineraryInfoModel(integrationProvider.get());
        AddItineraryInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
        AddItineraryInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static constructor wrapper; the providers are stored untouched and are first used inside
     * get().
     */
    public static AddItineraryInfoModelFactory create(
            Provider<IRepositoryManager> integrationProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AddItineraryInfoModelFactory(integrationProvider, gsonProvider, applicationProvider);
    }
}
