/*
 * Sets gson and application on an existing ShareCommonWebModel, either from its own providers in
 * injectMembers or from values passed to the static setters, which ShareCommonWebModel_Factory
 * uses.
 */
package com.renvanix.common.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCommonWebModel_MembersInjector
    implements MembersInjector<ShareCommonWebModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShareCommonWebModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ShareCommonWebModel instance) {
    // Each call replaces both fields with values fetched now, in the order gson then application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ShareCommonWebModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ShareCommonWebModel instance, Application application) {
    // Direct assignment to a package-private field, allowed because both classes share a package.
    instance.application = application;
  }
}
