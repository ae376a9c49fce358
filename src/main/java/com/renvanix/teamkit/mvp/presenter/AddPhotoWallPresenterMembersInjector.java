/*
 * Writes the four framework fields of an AddPhotoWallPresenter directly, one static method per
 * field, and AddPhotoWallPresenterFactory uses them after constructing the presenter. The
 * injectMembers override is empty, so it cannot fill these fields.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPhotoWallPresenterMembersInjector implements dagger.MembersInjector<AddPhotoWallPresenter> {
  @Override
  public void injectMembers(AddPhotoWallPresenter instance) {}

  public static void injectErrorHandler(AddPhotoWallPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AddPhotoWallPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddPhotoWallPresenter instance,
      ImageLoader imageLoader) {
    // Assigns the reference as passed, with no null check.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddPhotoWallPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
