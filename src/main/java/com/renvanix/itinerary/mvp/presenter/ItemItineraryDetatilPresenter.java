/*
 * Binds the ItineraryBaseContract model and view and holds four field-injected dependencies, but
 * defines no requests of its own; onDestroy runs the base cleanup and then clears those fields.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.renvanix.itinerary.mvp.contract.ItineraryBaseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ItemItineraryDetatilPresenter extends BasePresenter<ItineraryBaseContract.Model, ItineraryBaseContract.View> {

    RxErrorHandler mErrorHandler;

    Application mApplication;

    ImageLoader mImageLoader;

    AppManager mAppManager;

    /**
     * Model and view go to the base presenter; the other fields arrive through injection.
     */
    public ItemItineraryDetatilPresenter(ItineraryBaseContract.Model model, ItineraryBaseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
