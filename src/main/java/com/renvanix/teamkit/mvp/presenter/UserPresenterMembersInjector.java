/*
 * Assigns five fields of a UserPresenter directly, each through its own static method: error
 * handler, app manager, application, item list and a RecyclerView adapter. Unlike the other
 * injectors here, it has no image loader setter. injectMembers has an empty body and sets nothing.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.renvanix.teamkit.mvp.model.entity.GithubUser;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPresenterMembersInjector implements dagger.MembersInjector<UserPresenter> {
  @Override
  public void injectMembers(UserPresenter instance) {}

  public static void injectErrorHandler(UserPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(UserPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(UserPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectDataList(UserPresenter instance,
      List<GithubUser> dataList) {
    // The list passed in is stored by reference into items, so later changes to that list are seen
    // by the presenter.
    instance.items = dataList;
  }

  public static void injectAdapter(UserPresenter instance,
      RecyclerView.Adapter mAdapter) {
    instance.adapter = mAdapter;
  }
}
