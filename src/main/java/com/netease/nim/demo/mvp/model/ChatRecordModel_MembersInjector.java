/*
 * Fills the two package-private fields of an existing ChatRecordModel from providers.
 * injectMembers reads each provider once per call, Gson first and then Application. The static
 * setters let a factory assign fields from values it already holds.
 */
package com.netease.nim.demo.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ChatRecordModel_MembersInjector implements MembersInjector<ChatRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Only wraps the providers; no value is read from them until injectMembers runs.
   */
  public static MembersInjector<ChatRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(ChatRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
