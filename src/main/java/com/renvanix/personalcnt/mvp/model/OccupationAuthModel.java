/*
 * Model for CompanyPositionContract: it reads a cert detail with getRealNameCertDetail, loads
 * company and position lists from CommentService, and submits a filled form as JSON to
 * submitProfession. It extends FetchUploadModel, so the presenter also gets that parent's members.
 * Each method only obtains a Retrofit service and returns its Observable, so the order of calls is
 * up to the caller.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.PositionListBean;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.fetch.FetchUploadModel;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.renvanix.personalcnt.mvp.contract.CompanyPositionContract;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Note: mRepositoryManager是由父类提供
 */
public class OccupationAuthModel extends FetchUploadModel implements CompanyPositionContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public OccupationAuthModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the FetchUploadModel teardown before clearing gson and application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Same read as MdrtAuthModel.verifyRealName; start and user are forwarded in that order.
     */
    @Override
    public Observable<BaseResponse<RealNameAuthBean>> verifyRealName(String start, String user) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getRealNameCertDetail(start, user);
    }

    /**
     * The JSON passes through FormatUtils.escapePercent and is sent as an application/json UTF-8
     * body; only the endpoint, submitProfession, differs from MdrtAuthModel.
     */
    @Override
    public Observable<BaseResponse> submitAuth(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FormatUtils.escapePercent(json));
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).submitProfession(requestBody);
    }

    /**
     * Always sends the fixed string "auth" as the list argument, so callers cannot choose another
     * value.
     */
    @Override
    public Observable<BaseResponse<List<CompanyListBean>>> fetchCompanies() {
        return mRepositoryManager.obtainRetrofitService(CommentService.class).getCompanyList("auth");
    }

    /**
     * start is forwarded unchanged to getPositionList, with no null or empty check here.
     */
    @Override
    public Observable<BaseResponse<List<PositionListBean>>> fetchPositions(String start) {
        return mRepositoryManager.obtainRetrofitService(CommentService.class).getPositionList(start);
    }
}
