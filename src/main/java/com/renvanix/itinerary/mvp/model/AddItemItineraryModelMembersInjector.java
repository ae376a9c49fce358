/*
 * Sets the two default-access fields of AddItemItineraryModel once it has been constructed.
 * injectMembers takes a fresh value from each provider and passes it to the static setters. The
 * factory also calls those setters directly, so both paths write the same fields in the same
 * order.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddItemItineraryModelMembersInjector implements dagger.MembersInjector<AddItemItineraryModel> {

    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public AddItemItineraryModelMembersInjector(javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(AddItemItineraryModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * A direct field write works because this class is in the model's package; no null check is
     * made.
     */
    public static void injectGson(AddItemItineraryModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AddItemItineraryModel instance, Application application) {
        instance.application = application;
    }
}
