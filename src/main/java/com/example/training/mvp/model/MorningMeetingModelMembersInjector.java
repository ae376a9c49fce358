package com.example.training.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Field injection helpers for {@link MorningMeetingModel}.
 */
public final class MorningMeetingModelMembersInjector implements MembersInjector<MorningMeetingModel> {

    /**
     * Writes the package-private field directly, so this class must stay in the model's package.
     */
    public static void injectGson(MorningMeetingModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MorningMeetingModel instance, Application application) {
        instance.application = application;
    }
}
