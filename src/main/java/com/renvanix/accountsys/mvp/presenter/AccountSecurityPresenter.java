/*
 * Presenter for the account security screen: it passes the injected model and view to
 * BasePresenter and keeps injected error handler, app manager, image loader and application
 * references. It makes no requests of its own. onDestroy runs the base teardown first and then
 * drops those references.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;

import com.renvanix.accountsys.mvp.contract.AccountSecurityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.Model, AccountSecurityContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public AccountSecurityPresenter(AccountSecurityContract.Model m, AccountSecurityContract.View view) {
        super(m, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected fields after super.onDestroy lets the presenter stop holding the
        // Application and the helpers once its screen is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
