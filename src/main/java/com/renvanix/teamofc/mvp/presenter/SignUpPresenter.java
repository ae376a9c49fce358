/*
 * Handles applying for recruitment and training entries. Two load methods fetch the
 * pre-application check data for an id, and two submit methods send the filled-in application
 * info. Load results go to showRecruitApplyCheck or showTrainingApplyCheck, and both submits share
 * one success path. On a successful submit the presenter posts SignUpSuccessEvent and RefreshEvent
 * on the default EventBus, routes to the sign-up success page with the returned ticket, the id and
 * the type, then closes the current screen. Any non-success response shows the server message
 * instead.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.recruit.RecruitApplyCheckListBean;
import com.renvanix.teamofc.mvp.bean.recruit.SignUpRecruitBean;
import com.renvanix.teamofc.mvp.bean.train.TrainingApplyCheckListBean;
import com.renvanix.teamofc.mvp.contract.ApplyCheckContract;
import com.renvanix.teamofc.mvp.event.RefreshEvent;
import com.renvanix.teamofc.mvp.event.SignUpSuccessEvent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SignUpPresenter extends BasePresenter<ApplyCheckContract.Model, ApplyCheckContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SignUpPresenter(ApplyCheckContract.Model model, ApplyCheckContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uses the dialog loading transformer with appManager; only the data of a successful response
     * reaches the view.
     */
    public void loadRecruitApplyCheck(String id){
        mModel.requestRecruitApplyCheck(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse<RecruitApplyCheckListBean>) value);
                    }

                    public void handleResponse(BaseResponse<RecruitApplyCheckListBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.showRecruitApplyCheck(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());

                        }

                    }
                });
    }
    /**
     * type is not sent to the model; it is only forwarded as the "type" extra of the success
     * route.
     */
    public void submitRecruitSignUp(String id,String eApplyInfo,int type){
        mModel.requestRecruitSignUp(id,eApplyInfo)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,appManager,application.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse<SignUpRecruitBean>) value);
                    }

                    public void handleResponse(BaseResponse<SignUpRecruitBean> baseResponse) {
                        if (baseResponse.isSuccess()){
                            // Both events are posted before navigation and before killMyself, so
                            // any registered subscriber receives them while this screen is still
                            // alive.
                            EventBus.getDefault().post(new SignUpSuccessEvent());
                            EventBus.getDefault().post(new RefreshEvent());
                            // The route carries three extras: sApplyTicket from the response data,
                            // plus the caller's id and type unchanged. getData has to be non-null
                            // here for getsApplyTicket to be reached.
                            ARouter.getInstance()
                                    .build("/team/signup/success")
                                    .withString("sApplyTicket",baseResponse.getData().getsApplyTicket())
                                    .withString("id",id)
                                    .withInt("type",type)
                                    .navigation();
                            // Called last, after the events and the route request, so the view is
                            // torn down only once the success page has been asked for.
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());

                        }


                    }
                });
    }

    /**
     * Same shape as loadRecruitApplyCheck, but it uses the training request and
     * showTrainingApplyCheck.
     */
    public void loadTrainingApplyCheck(String id){
        mModel.requestTrainingApplyCheck(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse<TrainingApplyCheckListBean>) value);
                    }

                    public void handleResponse(BaseResponse<TrainingApplyCheckListBean> baseResponse) {

                        if(baseResponse.isSuccess()){
                            mRootView.showTrainingApplyCheck(baseResponse.getData());

                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
    /**
     * Mirrors submitRecruitSignUp: the training response is also cast to SignUpRecruitBean, and
     * success runs the same events, route and close. A change to one success path usually has to
     * be made in both.
     */
    public void submitTrainingSignUp(String id,String eApplyInfo,int type){
        mModel.requestTrainingSignUp(id,eApplyInfo)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,appManager,application.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse<SignUpRecruitBean>) value);

                    }

                    public void handleResponse(BaseResponse<SignUpRecruitBean> baseResponse) {

                        if(baseResponse.isSuccess()){
                            EventBus.getDefault().post(new SignUpSuccessEvent());
                            EventBus.getDefault().post(new RefreshEvent());
                            ARouter.getInstance()
                                    .build("/team/signup/success")
                                    .withString("sApplyTicket",baseResponse.getData().getsApplyTicket())
                                    .withString("id",id)
                                    .withInt("type",type)
                                    .navigation();
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());

                        }


                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown; both submit methods read application and appManager
        // when building the request, so they must not run after this.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
