/*
 * Assigns Gson and Application to an already built MorningMeetingModel. injectMembers resolves
 * each provider once per call and hands the values to the static setters.
 * MorningMeetingModelFactory reuses those same setters with its own providers.
 */
package com.example.training.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Field injection helpers for {@link MorningMeetingModel}.
 */
public final class MorningMeetingModelMembersInjector implements MembersInjector<MorningMeetingModel> {

    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public MorningMeetingModelMembersInjector(javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(MorningMeetingModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(MorningMeetingModel instance, Gson gson) {
        // Sets the package-visible field directly, so this class must stay in the model's package.
        instance.gson = gson;
    }

    public static void injectApplication(MorningMeetingModel instance, Application application) {
        instance.application = application;
    }
}
