/*
 * Static setters that place the error handler, Application, image loader and AppManager into
 * MessageCenterPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager;
 * MessageCenterPresenter_Factory calls them after building the presenter.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCenterPresenter_MembersInjector implements MembersInjector<MessageCenterPresenter> {

  /**
   * A call here alone leaves all four fields unchanged.
   */
  @Override
  public void injectMembers(MessageCenterPresenter instance) {
    // Members are set through the static inject methods.
  }
  /**
   * Stores the argument as given, null included, replacing any earlier value.
   */
  public static void injectErrorHandler(MessageCenterPresenter instance,RxErrorHandler errorHandler){
    instance.mErrorHandler = errorHandler;
  }
  public static void injectApplication(MessageCenterPresenter instance, Application application){
    instance.mApplication = application;
  }
  public static void injectImageLoader(MessageCenterPresenter instance,ImageLoader imageLoader){
    instance.mImageLoader = imageLoader;
  }
  public static void injectAppManager(MessageCenterPresenter instance,AppManager appManager){
    instance.mAppManager = appManager;
  }
}
