package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters write the package-visible fields directly, so this class must share the model's
 * package.
 */
public final class AddItineraryModelMembersInjector implements dagger.MembersInjector<AddItineraryModel> {
    public static void injectGson(AddItineraryModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AddItineraryModel instance, Application application) {
        instance.application = application;
    }
}
