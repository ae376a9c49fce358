/*
 * Fills the Gson and Application fields of an existing CourseRatingModel. injectMembers takes one
 * value from each provider and passes it to the static setters. The factory also calls those
 * setters with its own providers, so both paths assign the same two fields.
 */
package com.example.training.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Field injection helpers for {@link CourseRatingModel}.
 */
public final class CourseRatingModelMembersInjector implements MembersInjector<CourseRatingModel> {

    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public CourseRatingModelMembersInjector(javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(CourseRatingModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(CourseRatingModel instance, Gson gson) {
        // Writes the package-visible field directly, which works only because this class is in the
        // model's package.
        instance.gson = gson;
    }

    public static void injectApplication(CourseRatingModel instance, Application application) {
        instance.application = application;
    }
}
