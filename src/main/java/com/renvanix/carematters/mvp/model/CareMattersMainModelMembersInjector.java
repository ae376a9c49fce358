package com.renvanix.carematters.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes package-private fields directly, so this class must stay in the model's package.
 */
public final class CareMattersMainModelMembersInjector implements dagger.MembersInjector<CareMattersMainModel> {

    public static void injectGson(CareMattersMainModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CareMattersMainModel instance, Application application) {
        instance.application = application;
    }
}
