/*
 * Injects gson and application into an EvaluatingMainActivityModel by assigning its fields.
 * injectMembers uses the providers captured in the constructor; the static methods accept ready
 * values and are what the model's factory calls.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EvaluatingMainActivityModelMembersInjector implements MembersInjector<EvaluatingMainActivityModel> {
  @Override
  public void injectMembers(EvaluatingMainActivityModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(EvaluatingMainActivityModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EvaluatingMainActivityModel instance,
      Application application) {
    // Overwrites any previous value; the application field must be accessible from this package
    // for this assignment to compile.
    instance.application = application;
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluatingMainActivityModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
}
