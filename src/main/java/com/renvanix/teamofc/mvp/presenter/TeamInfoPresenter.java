/*
 * Loads one team's details by numeric id and hands the team object to the view when the server
 * reports success. The request goes through the contract model with a view-bound loading
 * transformer and an error-handling subscriber. Errors go to the injected RxErrorHandler, and
 * responses that are not successful are ignored.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.contract.TeamInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TeamInfoPresenter extends BasePresenter<TeamInfoContract.Model, TeamInfoContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TeamInfoPresenter(TeamInfoContract.Model model, TeamInfoContract.View view) {
        super(model, view);
    }

    public void loadTeamInfo(int mTeamId) {
        mModel.requestTeamInfo(mTeamId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The raw subscriber yields Object, so the emission is cast to the
                        // team-bearing BaseResponse before its success flag is checked.
                        handleResponse((BaseResponse<TeamBean>) o);
                    }

                    public void handleResponse(BaseResponse<TeamBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showTeamInfo(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared only after the base teardown, so nothing here is used once the
        // screen is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
