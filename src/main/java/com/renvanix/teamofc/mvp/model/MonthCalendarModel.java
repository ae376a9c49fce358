/*
 * Requests team calendar entries between two dates from the calendar Retrofit service. It returns
 * a BaseResponse Observable wrapping a list of TeamCalendarListBean.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.CalendarService;
import com.renvanix.teamofc.mvp.bean.canlendar.TeamCalendarListBean;
import com.renvanix.teamofc.mvp.contract.TeamCalendarListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MonthCalendarModel extends BaseModel implements TeamCalendarListContract.Model {

    Gson gson;
    Application application;

    public MonthCalendarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Both dates are plain strings passed as given, so their format and whether the range is
     * inclusive are set by the calendar service. A start date after the end date is not rejected
     * here.
     */
    @Override
    public Observable<BaseResponse<List<TeamCalendarListBean>>> fetchCalendarList(String startDate, String endDate) {
        return mRepositoryManager.obtainRetrofitService(CalendarService.class).getTeamCalendarList(startDate, endDate);
    }
}
