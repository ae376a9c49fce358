/*
 * Fills a MenberWelfarePresenter's mErrorHandler, mApplication, mImageLoader and mAppManager
 * through static setters that MenberWelfarePresenter_Factory calls after construction.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MenberWelfarePresenter_MembersInjector implements MembersInjector<MenberWelfarePresenter> {

  /**
   * Empty body, so using this alone leaves the four fields as they were.
   */
  @Override
  public void injectMembers(MenberWelfarePresenter instance) {
    // Members are set through the static inject methods.
  }
  /**
   * Writes the argument directly, null included; a second call overwrites the first.
   */
  public static void injectErrorHandler(MenberWelfarePresenter instance,RxErrorHandler errorHandler){
    instance.mErrorHandler = errorHandler;
  }
  public static void injectApplication(MenberWelfarePresenter instance,Application application){
    instance.mApplication = application;
  }
  public static void injectImageLoader(MenberWelfarePresenter instance,ImageLoader imageLoader){
    instance.mImageLoader = imageLoader;
  }
  public static void injectAppManager(MenberWelfarePresenter instance,AppManager appManager){
    instance.mAppManager = appManager;
  }
}
