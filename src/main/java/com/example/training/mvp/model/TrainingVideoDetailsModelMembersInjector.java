package com.example.training.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Field injection helpers for {@link TrainingVideoDetailsModel}.
 */
public final class TrainingVideoDetailsModelMembersInjector implements MembersInjector<TrainingVideoDetailsModel> {

    /**
     * Writes the package-private field directly, so this class must stay in the model's package.
     */
    public static void injectGson(TrainingVideoDetailsModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TrainingVideoDetailsModel instance, Application application) {
        instance.application = application;
    }
}
