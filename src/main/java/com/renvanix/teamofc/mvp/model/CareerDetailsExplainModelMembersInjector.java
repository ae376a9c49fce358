/*
 * Sets two fields of a CareerDetailsExplainModel by plain assignment through separate static
 * methods, so each field is set only when its own method is called, and neither value is checked
 * for null.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

/**
 * Sets the package-visible gson and application fields of CareerDetailsExplainModel.
 */
public final class CareerDetailsExplainModelMembersInjector implements MembersInjector<CareerDetailsExplainModel> {
  @Override
  public void injectMembers(CareerDetailsExplainModel instance) {
  }

  /**
   * Overwrites whatever value the field held before.
   */
  public static void injectGson(CareerDetailsExplainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CareerDetailsExplainModel instance, Application application) {
    instance.application = application;
  }
}
