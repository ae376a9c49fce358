/*
 * Sets the Gson and Application fields of an existing OtherFriendModel. injectMembers takes one
 * value from each provider per call, Gson first. The static setters are also used by the factory
 * with values it has already obtained.
 */
package com.netease.nim.demo.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class OtherFriendModel_MembersInjector implements MembersInjector<OtherFriendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OtherFriendModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Holds the providers only; values are fetched later in injectMembers.
   */
  public static MembersInjector<OtherFriendModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OtherFriendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OtherFriendModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no null check; a null argument leaves the field null.
   */
  public static void injectMGson(OtherFriendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OtherFriendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
