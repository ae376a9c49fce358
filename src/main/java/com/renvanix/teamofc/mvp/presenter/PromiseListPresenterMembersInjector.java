/*
 * Assigns the four fields of a PromiseListPresenter that its constructor does not receive.
 * injectMembers pulls one value from each stored provider and calls the static setters in a fixed
 * order. PromiseListPresenterFactory calls the same static setters with its own providers, so this
 * class's fields play no part there.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PromiseListPresenterMembersInjector implements dagger.MembersInjector<PromiseListPresenter>
{
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; every injectMembers call reads them again, so a second call on one
   * presenter replaces the earlier values.
   */
  public PromiseListPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(PromiseListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }


    /**
     * Plain assignment with no null check. It depends on mErrorHandler and the other target fields
     * being reachable inside this package, so making them private would break these setters and
     * the factory that uses them.
     */
    public static void injectErrorHandler(PromiseListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectApplication(PromiseListPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectImageLoader(PromiseListPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectAppManager(PromiseListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

}
