package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters write the package-visible fields directly, so this class must stay in the model's
 * package.
 */
public final class ItineraryMainModelMembersInjector implements dagger.MembersInjector<ItineraryMainModel> {
    public static void injectGson(ItineraryMainModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ItineraryMainModel instance, Application application) {
        instance.application = application;
    }
}
