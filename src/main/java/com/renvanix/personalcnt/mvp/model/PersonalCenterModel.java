/*
 * Turns user-profile, authentication, company and position lookups into Retrofit calls. Each
 * method gets a service interface from the inherited repository manager and returns that call's
 * Observable without transforming it. The Gson and Application fields are filled in from outside
 * after construction and cleared in onDestroy, and none of these methods reads them.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.PositionListBean;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.fetch.FetchUploadModel;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.contract.UserInfoContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalCenterModel extends FetchUploadModel implements UserInfoContract.Model {

    Gson gson;

    Application application;

    public PersonalCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<UserBean>> fetchUserProfile(String phone, String zoneNum) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class)
                .getUserProfile(phone, zoneNum);
    }


    /**
     * 提交认证
     */
    @Override
    public Observable<BaseResponse> submitAuth(String json) {
        // The JSON text goes through FormatUtils.escapePercent, then is wrapped as a UTF-8
        // application/json body for modifyUserInfo; it is not parsed or checked here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(json));
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class)
                .modifyUserInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<List<CompanyListBean>>> fetchCompanies() {
        // The company list is always requested with the fixed argument "auth".
        return mRepositoryManager.obtainRetrofitService(CommentService.class)
                .getCompanyList("auth");
    }

    @Override
    public Observable<BaseResponse<List<PositionListBean>>> fetchPositions(String corpId) {
        // corpId is forwarded without checks, so a null or empty value reaches getPositionList as
        // given.
        return mRepositoryManager.obtainRetrofitService(CommentService.class)
                .getPositionList(corpId);
    }
}
