/*
 * Assigns four shared dependencies onto a MenberWelfareTeamPresenter's m-prefixed fields through
 * static methods that MenberWelfareTeamPresenter_Factory invokes after construction.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MenberWelfareTeamPresenter_MembersInjector implements MembersInjector<MenberWelfareTeamPresenter> {

  /**
   * Does nothing, so relying on it alone leaves mErrorHandler and the other three fields unset.
   */
  @Override
  public void injectMembers(MenberWelfareTeamPresenter instance) {
    // Members are set through the static inject methods.
  }
  /**
   * Direct assignment with no null check; the field must stay accessible to this package.
   */
  public static void injectErrorHandler(MenberWelfareTeamPresenter instance , RxErrorHandler errorHandler){
    instance.mErrorHandler = errorHandler;
  }
  public static void injectApplication(MenberWelfareTeamPresenter instance,Application application){
    instance.mApplication = application;
  }
  public static void injectImageLoader(MenberWelfareTeamPresenter instance,ImageLoader imageLoader){
    instance.mImageLoader = imageLoader;
  }
  public static void injectAppManager(MenberWelfareTeamPresenter instance,AppManager appManager){
    instance.mAppManager = appManager;
  }

}
