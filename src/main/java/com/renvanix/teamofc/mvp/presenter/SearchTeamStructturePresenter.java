/*
 * Holds the model and view for a StubContract screen through BasePresenter and defines no requests
 * of its own; on destroy it runs the base cleanup and then drops its four references, none of
 * which any code in this class reads.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.StubContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SearchTeamStructturePresenter extends BasePresenter<StubContract.Model, StubContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SearchTeamStructturePresenter(StubContract.Model model, StubContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
