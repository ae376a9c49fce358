/*
 * Assigns AccountSecurityModel's package-private Gson and Application fields on behalf of the
 * factory.
 */
package com.renvanix.accountsys.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AccountSecurityModelMembersInjector
    implements MembersInjector<AccountSecurityModel> {

  @Override
  public void injectMembers(AccountSecurityModel instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * A plain field write with no null check; a second call replaces the earlier instance.
   */
  public static void injectGson(AccountSecurityModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AccountSecurityModel instance, Application application) {
    instance.application = application;
  }
}
