/*
 * Assigns the Gson and Application fields of a constructed AddItineraryModel. injectMembers
 * fetches one value from each provider and delegates to the static setters. The factory uses the
 * same static setters when it builds a model.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddItineraryModelMembersInjector implements dagger.MembersInjector<AddItineraryModel> {

    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public AddItineraryModelMembersInjector(javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(AddItineraryModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Field access works because this injector is in the model's package; the value is stored as
     * given, without checks.
     */
    public static void injectGson(AddItineraryModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AddItineraryModel instance, Application application) {
        instance.application = application;
    }
}
