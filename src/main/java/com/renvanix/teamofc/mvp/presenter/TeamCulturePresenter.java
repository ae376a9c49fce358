/*
 * Fetches a team's culture list and submits per-item culture operations through the contract
 * model, reporting outcomes to the view. Each public method builds one request Observable, adds a
 * loading transformer bound to the view, and subscribes with an error-handling subscriber that
 * casts the raw emission to the expected BaseResponse shape. Results are forwarded to the view
 * only on success, and the injected helpers are released in onDestroy.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.mvp.bean.TeamCultureBean;
import com.renvanix.teamofc.mvp.contract.TeamCultureContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Drives the team culture screen: loads culture lists and submits culture operations, reporting
 * results to View.
 */
public class TeamCulturePresenter extends BasePresenter<TeamCultureContract.Model, TeamCultureContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TeamCulturePresenter(TeamCultureContract.Model model, TeamCultureContract.View view) {
        super(model, view);
    }

    /**
     * teamId and cultureType are passed back to showCultures so the view can match the list to the
     * request that produced it. A response that is not successful produces no view call at all.
     */
    public void loadCultureList(String teamId, String cultureType) {
        mModel.requestTeamCultures(teamId, cultureType)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is a raw type, so onNext receives Object; the cast
                        // assumes the model emits a BaseResponse and throws ClassCastException for
                        // anything else.
                        handleResponse((BaseResponse<List<TeamCultureBean>>) o);
                    }

                    public void handleResponse(BaseResponse<List<TeamCultureBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showCultures(teamId, response.getData(), cultureType);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler before
                        // the view is told. RxJava ends a stream with either onError or
                        // onComplete, so the loading dismissal below does not run on this path.
                        super.onError(t);
                        mRootView.showError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialogHelper2.dismissLoading();
                    }
                });
    }

    /**
     * position is not sent to the server; it is carried unchanged to showCultureCount so the view
     * can update the affected row. A failed response shows the server message instead.
     */
    public void updateCulture(String teamId, String cultureId, String opType, int position) {
        mModel.submitTeamCulture(teamId, cultureId, opType)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showCultureCount(cultureId, position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown, so a presenter whose screen
        // is gone no longer holds them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
