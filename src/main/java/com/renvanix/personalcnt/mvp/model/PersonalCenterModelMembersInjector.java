/*
 * Sets the gson and application fields of PersonalCenterModel, the same fields its onDestroy
 * clears, through static methods that PersonalCenterModelFactory calls after construction.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PersonalCenterModelMembersInjector implements dagger.MembersInjector<PersonalCenterModel> {

  public static void injectGson(PersonalCenterModel instance, Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(PersonalCenterModel instance, Application application) {
    instance.application = application;
  }

    /**
     * The body is empty, so nothing is assigned through this path.
     */
    @Override
    public void injectMembers(PersonalCenterModel instance) {
        // Members are set through the static inject methods.
    }
}
