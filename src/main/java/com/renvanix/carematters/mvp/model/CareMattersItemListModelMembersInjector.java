package com.renvanix.carematters.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes package-private fields directly, so this class must stay in the model's package.
 */
public final class CareMattersItemListModelMembersInjector implements dagger.MembersInjector<CareMattersItemListModel> {

    public static void injectGson(CareMattersItemListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CareMattersItemListModel instance, Application application) {
        instance.application = application;
    }
}
