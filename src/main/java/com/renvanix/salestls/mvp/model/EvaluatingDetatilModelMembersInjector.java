/*
 * Sets gson and application on an EvaluatingDetatilModel that already exists. The factory calls
 * the static setters directly, while injectMembers reads both values from the providers held by
 * this injector.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EvaluatingDetatilModelMembersInjector implements MembersInjector<EvaluatingDetatilModel> {
  @Override
  public void injectMembers(EvaluatingDetatilModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(EvaluatingDetatilModel instance, Gson gson) {
    // Plain assignment with no null check; a null argument leaves the field null.
    instance.gson = gson;
  }

  public static void injectApplication(EvaluatingDetatilModel instance,
      Application application) {
    instance.application = application;
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluatingDetatilModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
}
