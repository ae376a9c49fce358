package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Writes package-private fields directly and does not check for null, so it must share the model's
 * package.
 */
public final class AutioMainHomeModel_MembersInjector implements dagger.MembersInjector<AutioMainHomeModel> {
  public static void injectGson(AutioMainHomeModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(AutioMainHomeModel instance, Application application) {  
    instance.application = application;
  }
}
