/*
 * Implements the newer recruit-detail model contract. Detail, share link and cancel requests use
 * RecruitService, while the mini-program QR code comes from RecruitApplyService. Each call obtains
 * its service from the repository manager at that moment and returns the Observable unchanged. The
 * gson and application fields are injected after construction and nulled in onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecruitDetailNewBean;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.SharedBean;
import com.renvanix.teamofc.mvp.bean.recruit.AppletQRCodeBean;
import com.renvanix.teamofc.mvp.contract.RecruitDetailNewContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class TeamRecruitDetailNewModel extends BaseModel implements RecruitDetailNewContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TeamRecruitDetailNewModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * detailId is an int here, unlike the String ids of the other methods; both it and userId go
     * to getWelfareDetail as given.
     */
    @Override
    public Observable<BaseResponse<RecruitDetailNewBean>> requestRecruitDetailNew(int detailId, String userId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).getWelfareDetail(detailId, userId);
    }

    /**
     * This is the only call in this class that uses RecruitApplyService.
     */
    @Override
    public Observable<BaseResponse<AppletQRCodeBean>> requestAppletQRCode(String recruitId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitApplyService.class).getRecruitAppletQRCode(recruitId);
    }

    @Override
    public Observable<BaseResponse<SharedBean>> requestSharedInfoNew(String recruitId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).getShareLink(recruitId);
    }

    /**
     * Goes to RecruitService.removeRecruit and yields an untyped BaseResponse.
     */
    @Override
    public Observable<BaseResponse> cancelRecruitNew(String recruitId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).removeRecruit(recruitId);
    }

}
