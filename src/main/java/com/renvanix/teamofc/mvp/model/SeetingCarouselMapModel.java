/*
 * Banner management for the carousel settings screen, all through BannerService: adding a banner
 * from an AddBannerParam, deleting one by an int, and calling getCheckURLData with an image url.
 * Only addBanner builds a body: it serializes with the gson field, then wraps the result with the
 * private buildJsonBody helper. The other two calls pass their argument directly, and each method
 * returns the service Observable as it is.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.carousemap.AddBannerParam;
import com.renvanix.teamofc.mvp.contract.BannerContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SeetingCarouselMapModel extends BaseModel implements BannerContract.Model {

    Gson gson;
    Application application;

    public SeetingCarouselMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> addBanner(AddBannerParam addBannerParam) {
        // gson must be set before this call, and the call fails with a NullPointerException once
        // onDestroy has cleared it.
        RequestBody body = buildJsonBody(gson.toJson(addBannerParam));
        return mRepositoryManager.obtainRetrofitService(TeamApiService.BannerService.class).addBanner(body);
    }

    @Override
    public Observable<BaseResponse> deleteBanner(int pageIndex) {
        // The int argument pageIndex is sent to deleteBanner as its only value.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.BannerService.class).deleteBanner(pageIndex);
    }

    @Override
    public Observable<BaseResponse> updateBannerStatus(String imgUrl) {
        // Calls getCheckURLData with imgUrl and returns a plain BaseResponse.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.BannerService.class).getCheckURLData(imgUrl);
    }

    /**
     * Shared body builder: passes the JSON through FormatUtils.escapePercent and labels it
     * application/json with UTF-8, the same encoding the other models build inline.
     */
    private RequestBody buildJsonBody(String json){
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        FormatUtils.escapePercent(json));
    }
}
