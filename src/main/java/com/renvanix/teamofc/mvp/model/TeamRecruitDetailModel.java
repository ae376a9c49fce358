/*
 * Implements the recruit-detail model contract entirely through CultureService. Each method
 * fetches that service from the repository manager when called and returns its Observable
 * directly. The detail and share calls return typed BaseResponse payloads, while cancel, operation
 * and action calls return an untyped BaseResponse. The injected gson and application fields are
 * cleared in onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecruitDetailBean;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.SharedBean;
import com.renvanix.teamofc.mvp.contract.RecruitDetailContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class TeamRecruitDetailModel extends BaseModel implements RecruitDetailContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TeamRecruitDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Maps to CultureService.getCultureDetail; detailId is passed through unchanged.
     */
    @Override
    public Observable<BaseResponse<RecruitDetailBean>> requestRecruitDetail(String detailId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CultureService.class).getCultureDetail(detailId);
    }

    @Override
    public Observable<BaseResponse<SharedBean>> requestSharedInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CultureService.class).getCultureShareLink(id);
    }

    /**
     * Forwards to CultureService.removeCulture; only the untyped BaseResponse comes back, so
     * callers can inspect status but get no payload type.
     */
    @Override
    public Observable<BaseResponse> cancelRecruit(String id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CultureService.class).removeCulture(id);
    }

    /**
     * The three strings reach getCultureStatistic in the same order: id, userId, type.
     */
    @Override
    public Observable<BaseResponse> requestRecruitOperation(String id, String userId, String type) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CultureService.class).getCultureStatistic(id, userId, type);
    }

    /**
     * The service receives enclosure first and recruitId second, the opposite of this method's
     * parameter order. For example, submitRecruitAction("7", "file") calls
     * getCultureRecommend("file", "7").
     */
    @Override
    public Observable<BaseResponse> submitRecruitAction(String recruitId, String enclosure) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CultureService.class).getCultureRecommend(enclosure, recruitId);
    }
}
