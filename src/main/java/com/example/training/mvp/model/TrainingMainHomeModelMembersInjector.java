package com.example.training.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Field injection helpers for {@link TrainingMainHomeModel}.
 */
public final class TrainingMainHomeModelMembersInjector implements MembersInjector<TrainingMainHomeModel> {

    /**
     * Writes the package-private field directly, so this class must stay in the model's package.
     */
    public static void injectGson(TrainingMainHomeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TrainingMainHomeModel instance, Application application) {
        instance.application = application;
    }
}
