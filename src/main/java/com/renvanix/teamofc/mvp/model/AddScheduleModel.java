/*
 * Saves a schedule by serializing a ScheduleListBean with Gson, escaping the JSON and sending it
 * as a UTF-8 JSON body to modifyScheduleInfo.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;
import com.renvanix.teamofc.mvp.contract.AddScheduleContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddScheduleModel extends BaseModel implements AddScheduleContract.Model {

   Gson gson;
   Application application;

    public AddScheduleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> saveSchedule(ScheduleListBean bean) {
        // Needs gson to be non-null when called; onDestroy sets it to null, so saveSchedule must
        // run before teardown.
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FormatUtils.escapePercent(gson.toJson(bean)));
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ScheduleService.class).modifyScheduleInfo(rb);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the two references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
