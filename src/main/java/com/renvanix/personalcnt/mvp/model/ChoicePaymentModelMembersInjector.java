package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Sets ChoicePaymentModel's injected fields; ChoicePaymentModelFactory calls the static setters.
 */
public final class ChoicePaymentModelMembersInjector implements MembersInjector<ChoicePaymentModel> {

    @Override
    public void injectMembers(ChoicePaymentModel instance) {
        // Members are set through the static inject methods.
    }

    public static void injectGson(ChoicePaymentModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChoicePaymentModel instance, Application application) {
        instance.application = application;
    }
}
