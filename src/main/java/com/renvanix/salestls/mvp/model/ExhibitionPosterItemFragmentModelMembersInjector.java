/*
 * Fills gson and application on an ExhibitionPosterItemFragmentModel. Its static setters are the
 * ones the matching factory uses during newModel; injectMembers does the same work for an existing
 * instance with values drawn from the two providers held here.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExhibitionPosterItemFragmentModelMembersInjector implements MembersInjector<ExhibitionPosterItemFragmentModel> {
  @Override
  public void injectMembers(ExhibitionPosterItemFragmentModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ExhibitionPosterItemFragmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ExhibitionPosterItemFragmentModel instance,
      Application application) {
    instance.application = application;
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are saved unchecked and not queried until injectMembers runs.
   */
  public ExhibitionPosterItemFragmentModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
}
