/*
 * Backs the recruit mailbox list screen. Each method obtains the RecruitService Retrofit interface
 * from the inherited repository manager and returns its Observable unchanged, so subscription,
 * threading and error handling belong to the caller. The four calls list the mailboxes, call
 * setDefaultRecruitEmail, create one with recruitCreatEmail and remove one by id. The gson and
 * application fields are never read here and are only cleared in onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.contract.SettingEmailListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class RecruitSettomgEmailModel extends BaseModel implements SettingEmailListContract.Model {
    Gson gson;
    Application application;

    public RecruitSettomgEmailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<SettingEmailListBean>>> requestSettingEmails() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).getRecruitEmailList();
    }

    @Override
    public Observable<BaseResponse> requestEmailSetting(String emailId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).setDefaultRecruitEmail(emailId);
    }

    /**
     * The body string goes straight to recruitCreatEmail without being wrapped as a JSON
     * RequestBody, unlike the models that build one, so callers must supply it in the form that
     * service method takes.
     */
    @Override
    public Observable<BaseResponse> updateEmailSetting(String body) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).recruitCreatEmail(body);
    }

    @Override
    public Observable<BaseResponse> removeEmailSetting(String emailId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).removeEmail(emailId);
    }
}
