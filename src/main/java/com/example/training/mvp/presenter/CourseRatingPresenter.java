/*
 * Presenter with no request methods of its own: it keeps the common model and view passed to its
 * constructor, holds four more dependencies that are assigned after construction, and drops those
 * four in onDestroy.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.example.training.mvp.contract.CommonContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CourseRatingPresenter extends BasePresenter<CommonContract.CommonModel, CommonContract.CommonView> {
    /**
     * Package-private rather than private because CourseRatingPresenterMembersInjector assigns
     * these directly from the same package; making them private would break that injector.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CourseRatingPresenter(CommonContract.CommonModel model, CommonContract.CommonView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling happens after the superclass teardown, so this presenter stops referencing the
        // handler, app manager, image loader and Application once it is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
