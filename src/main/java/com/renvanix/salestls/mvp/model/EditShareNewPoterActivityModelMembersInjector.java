/*
 * Assigns gson and application to an existing EditShareNewPoterActivityModel. injectMembers draws
 * both from stored providers, while the static setters let a caller such as the model's factory
 * pass values directly without an injector instance.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditShareNewPoterActivityModelMembersInjector implements MembersInjector<EditShareNewPoterActivityModel> {
  @Override
  public void injectMembers(EditShareNewPoterActivityModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(EditShareNewPoterActivityModel instance, Gson gson) {
    // The field is assigned directly, so the model's gson and application fields must stay visible
    // within this package.
    instance.gson = gson;
  }

  public static void injectApplication(EditShareNewPoterActivityModel instance,
      Application application) {
    instance.application = application;
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditShareNewPoterActivityModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
}
