/*
 * Model that reads a cert detail with getRealNameCertDetail and submits a JSON form to submitMdrt
 * for the RealNameAuthContract presenter. It extends FetchUploadModel rather than BaseModel, so
 * its presenter also gets that parent's members.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.fetch.FetchUploadModel;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.renvanix.personalcnt.mvp.contract.RealNameAuthContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Note: mRepositoryManager是由父类提供
 */
public class MdrtAuthModel extends FetchUploadModel implements RealNameAuthContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public MdrtAuthModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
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
     * start and user are forwarded in that order to getRealNameCertDetail; OccupationAuthModel
     * makes the same read.
     */
    @Override
    public Observable<BaseResponse<RealNameAuthBean>> verifyRealName(String start, String user) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getRealNameCertDetail(start, user);
    }

    /**
     * The JSON text is run through FormatUtils.escapePercent and sent as an application/json UTF-8
     * body to submitMdrt; no object serialisation happens here.
     */
    @Override
    public Observable<BaseResponse> submitAuth(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FormatUtils.escapePercent(json));
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).submitMdrt(requestBody);
    }
}
