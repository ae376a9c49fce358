/*
 * Publishes two kinds of recruitment posts and loads preset attributes for the view. addCulture
 * and addTeamRecruit each send their param through the model with loading text from a string
 * resource. Each calls onCreateSuccess on success, or showMessage with the server text on failure.
 * loadPreparedAttributes fetches a list of PreparedAttributesBean and hands it to the view. Every
 * request subscribes with ErrorHandleSubscriber, so stream errors go to rxErrorHandler.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateCultureParam;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.api.param.CreateTeamRecruitParam;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.renvanix.teamofc.mvp.contract.CreateRecruitContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 *  添加招募活动
 */
public class AddRecruitPresenter extends BasePresenter<CreateRecruitContract.Model,CreateRecruitContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public AddRecruitPresenter(CreateRecruitContract.Model model, CreateRecruitContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are nulled. After this, addCulture and
        // addTeamRecruit would fail on the null application.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 添加创作招募
     */
    public void addCulture(int tabInt, CreateCultureParam param){
        // The param is passed to the model as is, and no client-side checks run before the
        // request.
        mModel.createCulture(param).compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.release_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResponse((BaseResponse) object);
                    }
                    public void handleResponse(BaseResponse data) {
                        if(data.isSuccess()) {
                            mRootView.onCreateSuccess();
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After rxErrorHandler has handled a stream error, the
                        // LoadingDialogHelper2 dialog is dismissed as well. addTeamRecruit has no
                        // such override.
                        LoadingDialogHelper2.dismissLoading();
                    }
                });

    }
    /**
     *  获取招组团预设属性
     */
    public void loadPreparedAttributes(){
        mModel.getPreparedAttributes().compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handlePreparedAttributes((BaseResponse)object);
                    }
                    // The cast to a list-typed response is unchecked, so the model must put a List
                    // of PreparedAttributesBean in data. The list goes to the view as is.
                    public void handlePreparedAttributes(BaseResponse<List<PreparedAttributesBean>> data){
                        if(data.isSuccess()){
                            mRootView.showPreparedAttributes(data.getData());
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });

    }
    /**
     * 添加招组团
     */
    public void addTeamRecruit(int tabInt, CreateTeamRecruitParam param){
        // This follows the same flow as addCulture with a CreateTeamRecruitParam and the same
        // success callback, so the view cannot tell the two creations apart from the callback
        // alone.
        mModel.createTeamRecruit(param).compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.release_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResponse((BaseResponse) object);
                    }
                    public void handleResponse(BaseResponse data) {
                        if(data.isSuccess()) {
                            mRootView.onCreateSuccess();
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });

    }
}
