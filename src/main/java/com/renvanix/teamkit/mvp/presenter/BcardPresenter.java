/*
 * Presenter for the card screen that holds the model and view pair from BcardContract and sends no
 * requests of its own. Its only behaviour is clearing its four helper references when destroyed.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.BcardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BcardPresenter extends BasePresenter<BcardContract.BcardModel, BcardContract.BcardView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BcardPresenter(BcardContract.BcardModel model, BcardContract.BcardView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four references that the class never assigns itself
        // are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
