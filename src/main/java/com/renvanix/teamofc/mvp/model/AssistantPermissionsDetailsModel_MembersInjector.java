package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Writes package-private fields directly, so it must stay in the model's package. There is no null
 * check.
 */
public final class AssistantPermissionsDetailsModel_MembersInjector implements a.b_2<AssistantPermissionsDetailsModel> {
  public static void injectGson(AssistantPermissionsDetailsModel instance, com.google.gson.e gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(AssistantPermissionsDetailsModel instance, Application application) {  
    instance.application = application;
  }
}
