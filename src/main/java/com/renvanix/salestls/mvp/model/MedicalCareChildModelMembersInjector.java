/*
 * Writes gson and application into a MedicalCareChildModel that has already been constructed.
 * injectMembers resolves both from its own providers, while the static setters take values
 * supplied by a caller such as the model's factory.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MedicalCareChildModelMembersInjector implements MembersInjector<MedicalCareChildModel> {
  @Override
  public void injectMembers(MedicalCareChildModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MedicalCareChildModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MedicalCareChildModel instance, Application application) {
    // Simple field write; any previous value is replaced.
    instance.application = application;
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalCareChildModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
}
