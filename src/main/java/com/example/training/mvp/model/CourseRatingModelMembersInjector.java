package com.example.training.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Field injection helpers for {@link CourseRatingModel}.
 */
public final class CourseRatingModelMembersInjector implements MembersInjector<CourseRatingModel> {

    /**
     * Writes the package-private field directly, so this class must stay in the model's package.
     */
    public static void injectGson(CourseRatingModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CourseRatingModel instance, Application application) {
        instance.application = application;
    }
}
