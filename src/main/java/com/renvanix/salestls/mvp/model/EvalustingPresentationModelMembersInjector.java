/*
 * Assigns gson and application to an EvalustingPresentationModel after it has been constructed.
 * The static setters serve callers that already hold the values, and injectMembers obtains both
 * from the providers stored in this object.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EvalustingPresentationModelMembersInjector implements MembersInjector<EvalustingPresentationModel> {
  @Override
  public void injectMembers(EvalustingPresentationModel instance) {
    // Gson is fetched and set first, then application; a provider that throws leaves any later
    // field unassigned.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(EvalustingPresentationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EvalustingPresentationModel instance,
      Application application) {
    instance.application = application;
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvalustingPresentationModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
}
