package com.example.training.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Field injection helpers for {@link TrainingMainChildModel}.
 */
public final class TrainingMainChildModelMembersInjector implements MembersInjector<TrainingMainChildModel> {

    /**
     * Writes the package-private field directly, so this class must stay in the model's package.
     */
    public static void injectGson(TrainingMainChildModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TrainingMainChildModel instance, Application application) {
        instance.application = application;
    }
}
