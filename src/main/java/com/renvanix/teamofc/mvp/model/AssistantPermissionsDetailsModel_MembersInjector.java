package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Writes package-private fields directly, so it must stay in the model's package. There is no null
 * check.
 */
public final class AssistantPermissionsDetailsModel_MembersInjector implements dagger.MembersInjector<AssistantPermissionsDetailsModel> {
  public static void injectGson(AssistantPermissionsDetailsModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(AssistantPermissionsDetailsModel instance, Application application) {  
    instance.application = application;
  }
}
