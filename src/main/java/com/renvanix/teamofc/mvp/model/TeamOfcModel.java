/*
 * Backs the home contract with four remote requests. Each method obtains the needed Retrofit
 * service from the repository manager at call time and returns its Observable untouched. Three
 * requests go to TeamService, while the carousel list uses BannerService. Threading, subscription
 * and error handling are left to whoever consumes the Observables. gson and application are
 * injected fields that onDestroy sets back to null.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.TeamNewAnnounceBean;
import com.renvanix.teamofc.mvp.bean.WeatherBean;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapMainListBean;
import com.renvanix.teamofc.mvp.contract.HomeContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class TeamOfcModel extends BaseModel implements HomeContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TeamOfcModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Delegates to TeamService.convertDemoUser with the given userId; the result is wrapped in
     * BaseResponse like the other team calls.
     */
    @Override
    public Observable<BaseResponse<UserBean>> requestUserProfile(String userId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TeamService.class).convertDemoUser(userId);
    }

    /**
     * location and key are forwarded as given, and the result is a bare WeatherBean rather than a
     * BaseResponse wrapper.
     */
    @Override
    public Observable<WeatherBean> requestWeather(String location, String key) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TeamService.class).getWeather(location, key);
    }

    @Override
    public Observable<BaseResponse<List<TeamNewAnnounceBean>>> requestTeamAnnouncements(String teamId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TeamService.class).getTeamAnnounceList(teamId);
    }

    /**
     * Takes no arguments and uses BannerService rather than TeamService.
     */
    @Override
    public Observable<BaseResponse<List<CarouselMapMainListBean>>> requestCarouselMaps() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.BannerService.class).getBannerList();
    }
}
