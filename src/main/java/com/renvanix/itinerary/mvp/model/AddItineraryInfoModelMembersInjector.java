package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters write the package-visible fields directly, so this class must stay in the model's
 * package.
 */
public final class AddItineraryInfoModelMembersInjector implements dagger.MembersInjector<AddItineraryInfoModel> {
    public static void injectGson(AddItineraryInfoModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AddItineraryInfoModel instance, Application application) {
        instance.application = application;
    }
}
