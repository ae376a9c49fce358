/*
 * Fetches one page of a team's recruit list from the model and passes it to the recruit view.
 * loadRecruitList sends the request through the shared applyLoading transformer. A successful
 * response reaches showTeamRecruits with the teamId it was asked for, and a failed one is ignored.
 * A stream error goes to the RxErrorHandler subscriber first and then to the view's showError.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.TeamRecruitNewBean;
import com.renvanix.teamofc.mvp.contract.TeamRecruitContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TeamRecruitFragmentPresenter extends BasePresenter<TeamRecruitContract.Model, TeamRecruitContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TeamRecruitFragmentPresenter(TeamRecruitContract.Model model, TeamRecruitContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All three arguments go to the model unchanged, paging included. The subscriber also keeps
     * teamId so the result is reported for the team that was requested.
     */
    public void loadRecruitList(String teamId, String pageIndex, String pageSize) {
        mModel.requestTeamRecruits(teamId, pageIndex, pageSize)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object t) {
                        handleRecruitResponse((BaseResponse<List<TeamRecruitNewBean>>) t);
                    }

                    public void handleRecruitResponse(BaseResponse<List<TeamRecruitNewBean>> rsp) {
                        // When isSuccess is false no view method is called at all, so the view
                        // gets neither data nor a message for a rejected request.
                        if(rsp.isSuccess()){
                            mRootView.showTeamRecruits(teamId, rsp.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs before the view is told about the error.
                        super.onError(t);
                        mRootView.showError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each collaborator field is set to null after BasePresenter's own teardown has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
