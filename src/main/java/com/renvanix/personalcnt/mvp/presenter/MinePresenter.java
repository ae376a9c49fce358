/*
 * Presenter for a page with no requests. It holds only the model and view from its constructor and
 * four collaborator fields.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.MineContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the "mine" page. The page only opens other screens, so it has no requests.
 */
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * Nothing in this class assigns or reads these fields.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. The four references are then cleared so the presenter stops
        // holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
