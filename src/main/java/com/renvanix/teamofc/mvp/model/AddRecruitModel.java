/*
 * Serves three model calls across three Retrofit services: createCulture and createTeamRecruit
 * each send a JSON request body, and getPreparedAttributes fetches a list of
 * PreparedAttributesBean with no arguments. The class extends FetchUploadModel, passing the
 * repository manager to its constructor.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateCultureParam;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.fetch.FetchUploadModel;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.api.param.CreateTeamRecruitParam;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.renvanix.teamofc.mvp.contract.CreateRecruitContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddRecruitModel extends FetchUploadModel implements CreateRecruitContract.Model {
    Gson gson;
    Application application;

    public AddRecruitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> createCulture(CreateCultureParam param) {
        // This body is built from param.toString(), so its content depends on CreateCultureParam's
        // own rendering rather than Gson.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CultureService.class).creatculture(toJsonRequestBody(param.toString()));
    }

    @Override
    public Observable<BaseResponse> createTeamRecruit(CreateTeamRecruitParam param) {
        // Unlike createCulture, this serializes with gson, which must be non-null; onDestroy
        // clears it.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).createRecruit(toJsonRequestBody(gson.toJson(param)));
    }

    @Override
    public Observable<BaseResponse<List<PreparedAttributesBean>>> getPreparedAttributes() {
        // Uses RecruitApplyService, a different interface from the two used above.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitApplyService.class).getPrepared();
    }

    /**
     * 转换为RequestBody
     */
    private RequestBody toJsonRequestBody(String jsonParam) {
        MediaType fileType = MediaType.parse("application/json; charset=utf-8");
        // Escaping is applied to the already-built JSON string, so both request bodies carry the
        // escaped text.
        jsonParam = FormatUtils.escapePercent(jsonParam);
        return RequestBody.create(fileType, jsonParam);
    }

}
