/*
 * Implements the training-detail contract through two Retrofit services taken from the repository
 * manager on each call. TrainingService handles the share link, detail, action and QR code
 * requests. TrainingQuestionService handles deleteTraining and cancelTraining. Every method
 * returns the service's Observable unchanged, and the calls without a typed payload return a bare
 * BaseResponse. gson and application are injected fields that onDestroy nulls.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.common.entity.bean.TrainingDetailBean;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.recruit.AppletQRCodeBean;
import com.renvanix.teamofc.mvp.contract.TrainingDetailContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class TrainingDetailModel extends BaseModel implements TrainingDetailContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TrainingDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<ShareLinkBean>> getShareLink(String id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).getTrainingShareLink(id);
    }

    /**
     * id and userId are forwarded in that order to getTrainingDetail.
     */
    @Override
    public Observable<BaseResponse<TrainingDetailBean>> getTrainingDetail(String id, String userId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).getTrainingDetail(id, userId);
    }

    /**
     * The action string is sent through TrainingService.setAttachFile along with the id; no
     * validation of either value happens here.
     */
    @Override
    public Observable<BaseResponse> requestTrainingAction(String id, String action) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).setAttachFile(id, action);
    }

    @Override
    public Observable<BaseResponse<AppletQRCodeBean>> getAppletQRCode(String id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).getTrainingAppletQRCode(id);
    }

    /**
     * Calls TrainingQuestionService.sendQuestion with the id and returns its untyped response.
     */
    @Override
    public Observable<BaseResponse> deleteTraining(String id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingQuestionService.class).sendQuestion(id);
    }

    /**
     * Goes to TrainingQuestionService.removeTraining, not to TrainingService.
     */
    @Override
    public Observable<BaseResponse> cancelTraining(String id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingQuestionService.class).removeTraining(id);
    }

}
