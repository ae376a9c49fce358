/*
 * Backs the new-member training questionnaire settings list. loadSettingList fetches the
 * questionnaires and passes them to the view. saveSetting calls the model's
 * deleteTrainingQuestionnaire with the given id and, on success, shows a toast, posts two EventBus
 * events and closes the view. Both requests share the loading-dialog transformer and errorHandler,
 * and a response whose isSuccess is false shows its message. onDestroy nulls the four shared
 * fields.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.investgation.InitTrainingQuestionnaireBean;
import com.renvanix.teamofc.mvp.contract.InitTrainingQuestionnaireContract;
import com.renvanix.teamofc.mvp.event.RefreshEvent;
import com.renvanix.teamofc.mvp.event.SignUpSuccessEvent;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * @Description 新成员培训调查问卷设置 list
 */
public class InvestigationSettingListPresenter extends BasePresenter<InitTrainingQuestionnaireContract.Model, InitTrainingQuestionnaireContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public InvestigationSettingListPresenter(InitTrainingQuestionnaireContract.Model model, InitTrainingQuestionnaireContract.View view) {
        super(model, view);
    }

    /**
     * Takes no filter; whatever list the model returns is shown whole.
     */
    public void loadSettingList() {
        mModel.fetchTrainingQuestionnaires()
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<InitTrainingQuestionnaireBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<InitTrainingQuestionnaireBean>> response) {
                        handleSettingList(response);
                    }

                    public void handleSettingList(BaseResponse<List<InitTrainingQuestionnaireBean>> response) {
                        if (response.isSuccess()) {
                            // Gson is used only to dump the response to the debug log.
                            LogUtils.debugInfo(new Gson().toJson(response));
                            // On success the list goes to the view as received, with no sorting or
                            // filtering.
                            mRootView.showTrainingQuestionnaires(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the pending changes (a JSON list of added and removed questions) to the save endpoint,
     * settingquestion. The save toast and the events below follow a successful save.
     */
    public void saveSetting(String id) {
        // The only request made is the model's deleteTrainingQuestionnaire, with id passed through
        // unchanged.
        mModel.deleteTrainingQuestionnaire(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleSaveResult(response);
                    }

                    public void handleSaveResult(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The order is toast, debug log, the two events, then killMyself, so
                            // the toast is raised before the screen closes.
                            ToastHelper.showSuccessToast(R.string.save_success);
                            LogUtils.debugInfo(new Gson().toJson(response));

                            // Subscribers of SignUpSuccessEvent and RefreshEvent on the default
                            // EventBus are notified of the change.
                            EventBus.getDefault().post(new SignUpSuccessEvent());
                            EventBus.getDefault().post(new RefreshEvent());

                            mRootView.killMyself();
                        } else {
                            // A refused save keeps the screen open and shows the server's message.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, both request methods would pass a null errorHandler and appManager.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
