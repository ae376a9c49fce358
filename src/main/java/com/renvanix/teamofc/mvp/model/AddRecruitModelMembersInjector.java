/*
 * Writes the Gson and Application fields of an AddRecruitModel after it has been built; its
 * factory calls both right after construction.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class AddRecruitModelMembersInjector implements MembersInjector<AddRecruitModel> {
  @Override
  public void injectMembers(AddRecruitModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(AddRecruitModel instance, Gson gson) {
    // Assigns directly, so any previous value is replaced and null is kept as given.
    instance.gson = gson;
  }

  public static void injectApplication(AddRecruitModel instance, Application application) {
    instance.application = application;
  }
}
