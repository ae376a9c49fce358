/*
 * Drives two team requests from one view: checking a team code and submitting a join application.
 * checkTeamCode calls mModel.checkTeamCode behind a loading dialog tied to appManager. It hands
 * the decoded data to the view only on success; an unsuccessful response causes no view call at
 * all. submitApply sends the code, inviting member and letter to mModel.joinTeam behind the plain
 * loading transformer. On success it shows a toast directly instead of going through the view.
 * Both subscribers send stream errors to the injected RxErrorHandler.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.CheckTeamCodeBean;
import com.renvanix.teamofc.mvp.contract.TeamCodeCheckContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddTeamLongTipsPresenter
  extends BasePresenter<TeamCodeCheckContract.Model, TeamCodeCheckContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AddTeamLongTipsPresenter(TeamCodeCheckContract.Model model, TeamCodeCheckContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The two requests are independent. Nothing here requires checkTeamCode to succeed before
     * submitApply is called, so any such order has to be enforced by the caller.
     */
    public void checkTeamCode(String code) {
        mModel.checkTeamCode(code)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleCheckResponse((BaseResponse) o);
                    }

                    // onNext passes a raw BaseResponse. This signature only declares that getData
                    // yields a CheckTeamCodeBean; nothing is checked at runtime.
                    public void handleCheckResponse(BaseResponse<CheckTeamCodeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showTeamCodeCheck(response.getData());
                        }

                    }

                    // onComplete and onError here only delegate to the base subscriber. A failure
                    // is therefore reported solely through the RxErrorHandler, and the view gets
                    // no callback of its own.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    public void submitApply(String code, String inviteMember,String applicationLetters) {
        mModel.joinTeam(code,inviteMember,applicationLetters)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSubmitResponse((BaseResponse) o);
                    }

                    // A failed submission produces no feedback from this handler; only success
                    // shows the toast.
                    public void handleSubmitResponse(BaseResponse response) {
                        if(response.isSuccess()){
                            ToastHelper.showSuccessToast(R.string.apply_info_submit_success);
                        }
                    }
                });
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
