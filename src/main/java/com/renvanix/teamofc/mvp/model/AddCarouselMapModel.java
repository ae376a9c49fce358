/*
 * Submits and removes carousel banners through the banner service. submitBanner serializes its
 * AddBannerParam with Gson into a JSON request body, while removeBanner sends only an id; each
 * returns the service's Observable without adding operators.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.carousemap.AddBannerParam;
import com.renvanix.teamofc.mvp.contract.BannerActionContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddCarouselMapModel extends BaseModel implements BannerActionContract.Model {
    Gson gson;
    Application application;

    public AddCarouselMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> submitBanner(AddBannerParam param) {
        // gson is dereferenced here, so it must be set beforehand; after onDestroy it is null and
        // this throws NullPointerException.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.BannerService.class).addBanner(toJsonRequestBody(gson.toJson(param)));
    }

    @Override
    public Observable<BaseResponse> removeBanner(String id) {
        // removeBanner is routed to getCheckURLData with the id as the only argument.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.BannerService.class).getCheckURLData(id);
    }


    /**
     * 转换为RequestBody
     */
    private RequestBody toJsonRequestBody(String jsonParam) {
        MediaType fileType = MediaType.parse("application/json; charset=utf-8");
        // Escaping runs on the finished JSON text, after Gson serialization, and the escaped
        // string is what the body carries.
        jsonParam = FormatUtils.escapePercent(jsonParam);
        return RequestBody.create(fileType, jsonParam);
    }
}
