/*
 * Training mailbox settings: list, set default, create and remove, each a direct call to
 * TrainingEmailService whose Observable is returned unchanged. It mirrors
 * RecruitSettomgEmailModel, which makes the same four kinds of call against RecruitService.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.contract.EmailSettingDetailContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class SettingEmailModel extends BaseModel implements EmailSettingDetailContract.Model {

    Gson gson;
    Application application;

    public SettingEmailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<SettingEmailListBean>>> requestEmailSettingListItems() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingEmailService.class).getEmailList();
    }

    @Override
    public Observable<BaseResponse> requestEmailSettingDetail(String emailId) {
        // Calls setDefaultTrainingEmail with the id and returns only a plain BaseResponse, with no
        // detail data.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingEmailService.class).setDefaultTrainingEmail(emailId);
    }

    @Override
    public Observable<BaseResponse> updateEmailSettingDetail(String emailId) {
        // The argument goes to trainingCreatEmail, the same call RegistrationListModel.cancelShare
        // makes, so both paths must pass the string in the same form.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingEmailService.class).trainingCreatEmail(emailId);
    }

    @Override
    public Observable<BaseResponse> deleteEmailSettingDetail(String emailId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingEmailService.class).removeTrainingEmail(emailId);
    }
}
