/*
 * Sets the Gson and Application fields on an existing FollowUpRecordModel. The Factory calls the
 * same static setters, so both construction paths assign the fields the same way.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowUpRecordModel_MembersInjector
    implements MembersInjector<FollowUpRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowUpRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FollowUpRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FollowUpRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FollowUpRecordModel instance) {
    // Calls get on both providers each time, so an instance injected twice gets whatever each
    // provider returns at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FollowUpRecordModel instance, Gson mGson) {
    // Stores the argument as given, including null. The model's request methods still work because
    // they use only the repository manager.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      FollowUpRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
