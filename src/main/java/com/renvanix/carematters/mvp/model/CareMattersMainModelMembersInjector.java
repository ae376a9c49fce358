/*
 * Sets gson and application on an existing CareMattersMainModel. injectMembers reads each provider
 * once and passes the values to the static setters that the factory also calls. Since these
 * setters write package-private fields, the class must stay in the model's package.
 */
package com.renvanix.carematters.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CareMattersMainModelMembersInjector implements dagger.MembersInjector<CareMattersMainModel> {

    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public CareMattersMainModelMembersInjector(javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(CareMattersMainModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(CareMattersMainModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Assigns the value as given, null included.
     */
    public static void injectApplication(CareMattersMainModel instance, Application application) {
        instance.application = application;
    }
}
