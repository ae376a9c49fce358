/*
 * Creates a team training and loads the attribute options that creation uses.
 * loadPreparedAttributes fetches a list of PreparedAttributesBean behind a loading dialog and
 * hands it to the view. createTraining sends a CreateTeamTrainingParam behind a dialog whose text
 * is read from the application resources, then tells the view the training was created. In both
 * methods an unsuccessful response shows its server message, and stream errors go to the injected
 * RxErrorHandler.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.api.param.CreateTeamTrainingParam;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.renvanix.teamofc.mvp.contract.CreateTrainingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddTrainingPresenter extends BasePresenter<CreateTrainingContract.Model, CreateTrainingContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AddTrainingPresenter(CreateTrainingContract.Model model, CreateTrainingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * application is read while the transformer is built, at call time. createTraining must
     * therefore not run after onDestroy has set it to null, or the getString call throws a
     * NullPointerException.
     */
    public void createTraining(CreateTeamTrainingParam param){
        mModel.createTeamTraining(param)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.release_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleCreateResponse((BaseResponse) o);
                    }

                    // onTrainingCreated carries no arguments, so the view gets nothing from the
                    // response body about the new training.
                    public void handleCreateResponse(BaseResponse response) {
                        if(response.isSuccess()){
                            mRootView.onTrainingCreated();
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void loadPreparedAttributes(){
        mModel.getTrainingPreparedAttributes()
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handlePreparedResponse((BaseResponse) o);
                    }

                    // The list type comes only from this signature. getData is passed through as
                    // received, so an empty or null list reaches showTrainingAttributes unchanged.
                    public void handlePreparedResponse(BaseResponse<List<PreparedAttributesBean>> response) {
                        if(response.isSuccess()){
                            mRootView.showTrainingAttributes(response.getData());
                        }else{
                            mRootView.showMessage(response.getMsg());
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
