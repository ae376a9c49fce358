/*
 * Assigns the Gson and Application fields of an already constructed FriendDetailModel.
 * injectMembers pulls one value from each provider per call, Gson first. The static setters are
 * also called directly by the factory with values it has already obtained.
 */
package com.netease.nim.demo.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class FriendDetailModel_MembersInjector implements MembersInjector<FriendDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FriendDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Stores the providers only; they are first read in injectMembers.
   */
  public static MembersInjector<FriendDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FriendDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FriendDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write without a null check; whatever value is passed ends up in the field.
   */
  public static void injectMGson(FriendDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FriendDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
