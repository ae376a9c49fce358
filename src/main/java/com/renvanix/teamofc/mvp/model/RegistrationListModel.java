/*
 * Serves the registration sharing screen for two kinds of list. requestRegistration,
 * requestShareLink, requestSettingEmailList, cancelRegistration and submitRegistration go to
 * RecruitApplyService or RecruitService. requestRegistrationDetail, requestShareDetail,
 * requestEmailList, cancelShare and submitShare go to TrainingService, TrainingQuestionService or
 * TrainingEmailService. The two sides match call for call: a list, a share link, a mailbox list, a
 * mailbox create and a send-mail call with the same argument shapes. Every method returns the
 * service Observable directly, so a presenter chooses the recruit or training path only by which
 * method it calls.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.recruit.RegistrationListBean;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.contract.RegistrationShareContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class RegistrationListModel extends BaseModel implements RegistrationShareContract.Model {
    Gson gson;
    Application application;

    public RegistrationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<RegistrationListBean>> requestRegistration(String id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitApplyService.class).getRegList(id);
    }

    @Override
    public Observable<BaseResponse<ShareLinkBean>> requestShareLink(String id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitApplyService.class).getRegistrationSharedLink(id);
    }

    @Override
    public Observable<BaseResponse<RegistrationListBean>> requestRegistrationDetail(String id) {
        // This returns the same RegistrationListBean type as requestRegistration, but it reads the
        // list through TrainingService with a training id.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).getTrainingRegistrationList(id);
    }

    @Override
    public Observable<BaseResponse<ShareLinkBean>> requestShareDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).getTrainingRegistrationSharedLink(id);
    }

    /**
     * This is the same getRecruitEmailList call that RecruitSettomgEmailModel.requestSettingEmails
     * makes.
     */
    @Override
    public Observable<BaseResponse<List<SettingEmailListBean>>> requestSettingEmailList() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).getRecruitEmailList();
    }

    /**
     * Adds the mailbox address typed on the registration screen to the recruit mailboxes, the call
     * RecruitSettomgEmailModel uses to create one.
     */
    @Override
    public Observable<BaseResponse> cancelRegistration(String registrationId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).recruitCreatEmail(registrationId);
    }

    /**
     * The three strings are forwarded in this order to sendWelfareListMail. submitShare is the
     * training counterpart and uses the same argument order.
     */
    @Override
    public Observable<BaseResponse> submitRegistration(String registrationId, String emailId, String sendRadio) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).sendWelfareListMail(registrationId, emailId, sendRadio);
    }

    @Override
    public Observable<BaseResponse<List<SettingEmailListBean>>> requestEmailList() {
        // This list comes from TrainingQuestionService.getTrainingEmailList. SettingEmailModel
        // reads its list through the different endpoint TrainingEmailService.getEmailList.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingQuestionService.class).getTrainingEmailList();
    }

    @Override
    public Observable<BaseResponse> cancelShare(String registrationId) {
        // The argument goes to trainingCreatEmail, the call
        // SettingEmailModel.updateEmailSettingDetail also makes, in the same way that
        // cancelRegistration uses recruitCreatEmail on the recruit side.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingEmailService.class).trainingCreatEmail(registrationId);
    }

    @Override
    public Observable<BaseResponse> submitShare(String id, String emailId, String sendRadio) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingQuestionService.class).sendApplyListMail(id, emailId, sendRadio);
    }
}
