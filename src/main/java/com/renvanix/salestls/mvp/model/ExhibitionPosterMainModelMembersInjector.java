/*
 * Sets the gson and application fields of an ExhibitionPosterMainModel, either from values given
 * to the static setters or, in injectMembers, from the providers this injector was built with.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExhibitionPosterMainModelMembersInjector implements MembersInjector<ExhibitionPosterMainModel> {
  @Override
  public void injectMembers(ExhibitionPosterMainModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ExhibitionPosterMainModel instance, Gson gson) {
    // Writes the field directly, so it must remain non-private for code in this package.
    instance.gson = gson;
  }

  public static void injectApplication(ExhibitionPosterMainModel instance,
      Application application) {
    instance.application = application;
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExhibitionPosterMainModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
}
