/*
 * Sets UserActivity's permission helper, layout manager and adapter fields, with one static method
 * for each field. injectMembers itself does nothing, so these fields are filled only through the
 * static setters.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import dagger.MembersInjector;

import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class UserActivityMembersInjector implements MembersInjector<UserActivity> {
  @Override
  public void injectMembers(UserActivity instance) {}

  public static void injectRxPermissions(UserActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectLayoutManager(UserActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(UserActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
