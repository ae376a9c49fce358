/*
 * Static field setters that MpStatisticsModelFactory calls after construction; injectMembers is
 * empty, so calling it alone leaves the gson and application fields unset.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

public final class MpStatisticsModelMembersInjector implements dagger.MembersInjector<MpStatisticsModel> {
    @Override
    public void injectMembers(MpStatisticsModel instance) {}


    public static void injectGson(MpStatisticsModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MpStatisticsModel instance, Application application) {
        instance.application = application;
    }
}
