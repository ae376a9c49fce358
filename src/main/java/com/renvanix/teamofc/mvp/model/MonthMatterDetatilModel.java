/*
 * Handles one calendar matter by schedule ID through the calendar Retrofit service. It offers a
 * detail fetch that returns MonthMatterDetailBean, plus two calls returning untyped BaseResponse.
 * Each method obtains the service when called and hands back its Observable unchanged, leaving
 * subscription, threading and error handling to the caller.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.CalendarService;
import com.renvanix.teamofc.mvp.bean.canlendar.MonthMatterDetailBean;
import com.renvanix.teamofc.mvp.contract.MonthMatterDetailContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MonthMatterDetatilModel extends BaseModel implements MonthMatterDetailContract.Model {

    Gson gson;
    Application application;

    public MonthMatterDetatilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * The schedule ID is passed through without validation, and the body arrives wrapped in
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<MonthMatterDetailBean>> fetchMonthMatterDetail(String scheduleID) {
        return mRepositoryManager.obtainRetrofitService(CalendarService.class).getMatterDetail(scheduleID);
    }

    @Override
    public Observable<BaseResponse> deleteMonthMatter(String scheduleID) {
        return mRepositoryManager.obtainRetrofitService(CalendarService.class).syncSchedule(scheduleID);
    }

    @Override
    public Observable<BaseResponse> completeMonthMatter(String scheduleID) {
        return mRepositoryManager.obtainRetrofitService(CalendarService.class).deleteMatterDetail(scheduleID);
    }
}
