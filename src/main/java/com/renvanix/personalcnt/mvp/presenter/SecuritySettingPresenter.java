/*
 * Binds the security-settings contract's model and view and holds the shared injected services,
 * but defines no requests of its own. Beyond the base presenter, its only behaviour is releasing
 * those services on destroy.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.SecuritySettingContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SecuritySettingPresenter extends BasePresenter<SecuritySettingContract.Model, SecuritySettingContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    Application application;
    
    @Inject
    public SecuritySettingPresenter(SecuritySettingContract.Model model, SecuritySettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the four injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
