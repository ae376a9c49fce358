/*
 * Loads sign-up details and check lists for both recruits and trainings. The recruit pair calls
 * RecruitApplyService and the training pair calls TrainingService. In each pair, the sign-up call
 * takes an id plus a checkList string and the check list call takes only the id. All four return
 * service Observables unchanged, and both sign-up calls yield SignUpRecruitBean, so callers can
 * handle either with the same type.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.recruit.RecruitApplyCheckListBean;
import com.renvanix.teamofc.mvp.bean.recruit.SignUpRecruitBean;
import com.renvanix.teamofc.mvp.bean.train.TrainingApplyCheckListBean;
import com.renvanix.teamofc.mvp.contract.ApplyCheckContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SignUpModel extends BaseModel implements ApplyCheckContract.Model {
    Gson gson;
    Application application;

    public SignUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * recruitId and checkList are forwarded in this order with no checks here, so a null or empty
     * value is passed to the service as it is.
     */
    @Override
    public Observable<BaseResponse<SignUpRecruitBean>> requestRecruitSignUp(String recruitId, String checkList) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitApplyService.class).getSignUpRecruit(recruitId, checkList);
    }

    @Override
    public Observable<BaseResponse<RecruitApplyCheckListBean>> requestRecruitApplyCheck(String recruitId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitApplyService.class).getCheckList(recruitId);
    }

    /**
     * Reads from TrainingApi with a training id. It returns the same SignUpRecruitBean type as
     * requestRecruitSignUp.
     */
    @Override
    public Observable<BaseResponse<SignUpRecruitBean>> requestTrainingSignUp(String trainId, String checkList) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).getTrainingSignUpRecruit(trainId, checkList);  //获取报名信息
    }

    /**
     * Unlike the recruit version, this returns TrainingApplyCheckListBean, so the two check lists
     * are parsed into different bean classes.
     */
    @Override
    public Observable<BaseResponse<TrainingApplyCheckListBean>> requestTrainingApplyCheck(String trainId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).getTrainingApplyCheckList(trainId);
    }
}
