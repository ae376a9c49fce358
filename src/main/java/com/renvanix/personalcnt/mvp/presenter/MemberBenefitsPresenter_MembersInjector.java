/*
 * Static setters that write the error handler, Application, image loader and AppManager into
 * MemberBenefitsPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields;
 * injectMembers sets nothing.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberBenefitsPresenter_MembersInjector implements MembersInjector<MemberBenefitsPresenter> {

  /**
   * Calling only this leaves all four m-prefixed fields untouched.
   */
  @Override
  public void injectMembers(MemberBenefitsPresenter instance) {
    // Members are set through the static inject methods.
  }
  /**
   * Stores the value as passed, null included; the field must stay non-private for this package.
   */
  public static void injectErrorHandler(MemberBenefitsPresenter instance , RxErrorHandler errorHandler){
    instance.mErrorHandler = errorHandler;
  }
  public static void injectApplication(MemberBenefitsPresenter instance,Application application){
    instance.mApplication = application;
  }
  public static void injectImageLoader(MemberBenefitsPresenter instance,ImageLoader imageLoader){
    instance.mImageLoader = imageLoader;
  }
  public static void injectAppManager(MemberBenefitsPresenter instance,AppManager appManager){
    instance.mAppManager = appManager;
  }

}
