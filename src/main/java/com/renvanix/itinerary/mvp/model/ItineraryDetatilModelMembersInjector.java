package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters write the package-visible fields directly, so this class must stay in the model's
 * package.
 */
public final class ItineraryDetatilModelMembersInjector implements dagger.MembersInjector<ItineraryDetatilModel> {
    public static void injectGson(ItineraryDetatilModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ItineraryDetatilModel instance, Application application) {
        instance.application = application;
    }
}
