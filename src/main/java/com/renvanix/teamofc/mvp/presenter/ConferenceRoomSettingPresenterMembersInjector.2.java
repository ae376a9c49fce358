package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes straight into the presenter's fields, so each field must stay visible within this
 * package. Making one private or renaming it breaks these setters.
 */
public final class ConferenceRoomSettingPresenterMembersInjector implements MembersInjector<ConferenceRoomSettingPresenter> {
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public ConferenceRoomSettingPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(ConferenceRoomSettingPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }


    public ConferenceRoomSettingPresenterMembersInjector() {
    }

    /**
     * Stores the value as given, null included, and replaces any earlier value.
     */
    public static void injectErrorHandler(ConferenceRoomSettingPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(ConferenceRoomSettingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ConferenceRoomSettingPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ConferenceRoomSettingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
