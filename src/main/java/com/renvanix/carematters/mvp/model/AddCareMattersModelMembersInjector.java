package com.renvanix.carematters.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes package-private fields directly, so this class must stay in the model's package.
 */
public final class AddCareMattersModelMembersInjector implements dagger.MembersInjector<AddCareMattersModel> {

    public static void injectGson(AddCareMattersModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AddCareMattersModel instance, Application application) {
        instance.application = application;
    }
}
