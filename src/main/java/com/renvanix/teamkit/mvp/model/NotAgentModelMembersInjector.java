/*
 * Assigns NotAgentModel's gson and application fields for NotAgentModelFactory; the overridden
 * injectMembers does nothing, so only the two static setters populate those fields.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

public final class NotAgentModelMembersInjector implements dagger.MembersInjector<NotAgentModel> {
    @Override
    public void injectMembers(NotAgentModel instance) {}


    public static void injectGson(NotAgentModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(NotAgentModel instance, Application application) {
        instance.application = application;
    }
}
