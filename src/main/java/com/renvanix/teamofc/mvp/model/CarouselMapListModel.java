/*
 * Backs the carousel-map management list with the banner Retrofit service: one call loads the
 * managed banner list, and one passes a single banner id to the banner service. Both return the
 * raw Observable, so the work starts on subscription and any error reaches the subscriber.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapManageListBean;
import com.renvanix.teamofc.mvp.contract.CarouselMapContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class CarouselMapListModel extends BaseModel implements CarouselMapContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public CarouselMapListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<CarouselMapManageListBean>> getCarouselMapList() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.BannerService.class)
                .getBannerManageList();
    }

    @Override
    public Observable<BaseResponse> deleteCarouselMap(String banner_id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.BannerService.class)
                .sortBanner(banner_id);
    }
}
