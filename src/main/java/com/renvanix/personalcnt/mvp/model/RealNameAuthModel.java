/*
 * Sends real-name verification requests through PersonalApi. One call reads certification details
 * for an account and token; the other posts the submitted data as a JSON body. Gson and
 * Application are assigned after construction and released in onDestroy.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.fetch.FetchUploadModel;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.renvanix.personalcnt.mvp.contract.RealNameVerifyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RealNameAuthModel extends FetchUploadModel implements RealNameVerifyContract.Model {

    Gson gson;

    Application application;

    public RealNameAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes the same arguments as PersonalCenterModel.fetchUserProfile but calls getRealNameAuth.
     */
    @Override
    public Observable<BaseResponse<RealNameAuthBean>> verifyRealName(String accountid, String token) {
        // The account id and token are forwarded in that order to getRealNameCertDetail, and its
        // Observable is returned unchanged.
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class)
                .getRealNameCertDetail(accountid, token);
    }

    /**
     * 上传实名认证
     */
    @Override
    public Observable<BaseResponse> submitAuth(String authJson) {
        // Builds the body the same way as PersonalCenterModel.submitAuth but sends it to
        // submitRealNameAuth; the text is escaped by FormatUtils.escapePercent and is not checked
        // as JSON here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(authJson));
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class)
                .submitRealNameAuth(requestBody);
    }
}
