/*
 * Dagger builds it through the injected constructor, which passes the model and view straight to
 * the base class; nothing in this class touches them afterwards.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds on the EmptyContract model and view but defines no requests. Only onDestroy does work,
 * clearing the injected references.
 */
public class AssistantPermissionsDetailsPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AssistantPermissionsDetailsPresenter(EmptyContract.Model model, EmptyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs before the four references are cleared. After this call those fields
     * are null, so the presenter must not be used again.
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
