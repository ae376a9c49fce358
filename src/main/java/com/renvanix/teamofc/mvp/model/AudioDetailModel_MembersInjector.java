package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Plain field writes; whatever is passed, including null, is stored.
 */
public final class AudioDetailModel_MembersInjector implements dagger.MembersInjector<AudioDetailModel> {
  public static void injectGson(AudioDetailModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(AudioDetailModel instance, Application application) {  
    instance.application = application;
  }
}
