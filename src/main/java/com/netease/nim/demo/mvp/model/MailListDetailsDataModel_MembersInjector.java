/*
 * Fills the Gson and Application fields of an existing MailListDetailsDataModel. injectMembers
 * reads each provider once per call, in Gson-then-Application order. The two static setters let
 * the factory assign fields from values it already holds, without going through an injector
 * instance.
 */
package com.netease.nim.demo.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MailListDetailsDataModel_MembersInjector
    implements MembersInjector<MailListDetailsDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MailListDetailsDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Keeps the providers; nothing is fetched from them until injectMembers.
   */
  public static MembersInjector<MailListDetailsDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MailListDetailsDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MailListDetailsDataModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Simple assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(MailListDetailsDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MailListDetailsDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
