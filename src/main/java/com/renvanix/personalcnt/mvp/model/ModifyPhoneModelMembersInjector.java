/*
 * Writes Gson and the Application directly into a ModifyPhoneModel's fields through two static
 * methods, which ModifyPhoneModelFactory calls right after construction.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ModifyPhoneModelMembersInjector implements dagger.MembersInjector<ModifyPhoneModel> {

    public static void injectGson(ModifyPhoneModel instance, Gson gson) {
        instance.gson = gson;
    }


    public static void injectApplication(ModifyPhoneModel instance, Application application) {
        instance.application = application;
    }

    /**
     * Leaves the instance unchanged; within this class only the static methods assign fields.
     */
    @Override
    public void injectMembers(ModifyPhoneModel instance) {
        // Members are set through the static inject methods.
    }
}
