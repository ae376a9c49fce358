/*
 * Fills an AddCarouselMapModel's gson and application fields for Dagger. Each of the two static
 * methods assigns one field straight on the instance, in either order.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AddCarouselMapModelMembersInjector implements MembersInjector<AddCarouselMapModel> {
  @Override
  public void injectMembers(AddCarouselMapModel instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * No check is made, so a null Gson is stored as it is.
   */
  public static void injectGson(AddCarouselMapModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AddCarouselMapModel instance, Application application) {
    instance.application = application;
  }
}
