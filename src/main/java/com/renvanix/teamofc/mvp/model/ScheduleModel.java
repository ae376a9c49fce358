/*
 * Schedule data access: create, search, list by day, update status, remove and modify. All of
 * these go through ScheduleService except one search case, which is routed to CalendarService.
 * createSchedule, requestSchedules and updateSchedule serialize their object with the gson field,
 * pass the JSON through FormatUtils.escapePercent and send it as a UTF-8 JSON RequestBody. The
 * string-argument methods forward their values as given, and every method returns the service
 * Observable untouched.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.api.param.CreateScheduleModel;
import com.renvanix.teamofc.mvp.api.param.RangeScheduleModel;
import com.renvanix.teamofc.mvp.bean.CreateScheduleBean;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;
import com.renvanix.teamofc.mvp.bean.ScheduleSearchBean;
import com.renvanix.teamofc.mvp.contract.ScheduleContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ScheduleModel extends BaseModel implements ScheduleContract.Model {

    Gson gson;
    Application application;

    public ScheduleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override public Observable<BaseResponse<CreateScheduleBean>> createSchedule(
    CreateScheduleModel createScheduleModel) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        FormatUtils.escapePercent(gson.toJson(createScheduleModel)));
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ScheduleService.class).createSchedule(body);
    }

    @Override
    public Observable<BaseResponse<List<ScheduleSearchBean>>> requestSchedules(RangeScheduleModel param,int which) {
        // The body is built before the branch, so both endpoints receive the same serialized
        // RangeScheduleModel, and gson must be set whichever one is chosen.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FormatUtils.escapePercent(gson.toJson(param)));
        // 类型为3时走日历接口，其余走日程接口

     if(which==3){
            return mRepositoryManager.obtainRetrofitService(TeamApiService.CalendarService.class).getCalendarChart(body);
        }else{
            return mRepositoryManager.obtainRetrofitService(TeamApiService.ScheduleService.class).searchSchedule(body);
        }
    }


    @Override public Observable<BaseResponse<List<ScheduleListBean>>> requestScheduleList(String time) {
        // time is forwarded unchanged, so it must already be in whatever form getDailyScheduleList
        // takes.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ScheduleService.class).getDailyScheduleList(time);
    }

    @Override public Observable<BaseResponse> cancelSchedule(String jsId, String state) {
        // The schedule id and state are forwarded unchanged, in this order, to
        // updateScheduleStatus.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ScheduleService.class).updateScheduleStatus(jsId, state);
    }

    @Override public Observable<BaseResponse> requestScheduleDetail(String jsId) {
        // Calls removeSchedule with the id and returns only a plain BaseResponse, so this method
        // brings back no schedule data.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ScheduleService.class).removeSchedule(jsId);
    }

    @Override public Observable<BaseResponse> updateSchedule(ScheduleListBean scheduleEditBean) {
        // Serializes the whole ScheduleListBean, the same type requestScheduleList returns, so an
        // item from the daily list can be sent back in full.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        FormatUtils.escapePercent(gson.toJson(scheduleEditBean)));
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ScheduleService.class).modifyScheduleInfo(body);
    }
}
