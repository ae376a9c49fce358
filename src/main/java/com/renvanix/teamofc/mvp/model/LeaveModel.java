/*
 * Posts a parameter map to the attendance Retrofit service for MapRequestContract and returns the
 * untyped BaseResponse Observable.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.AttendanceService;
import com.renvanix.teamofc.mvp.contract.MapRequestContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class LeaveModel extends BaseModel implements MapRequestContract.Model {

    Gson gson;
    Application application;

    public LeaveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The map is passed through as the caller built it, so its keys and values must already match
     * what setAttendance expects; nothing here adds, removes or checks entries.
     */
    @Override
    public Observable<BaseResponse> postParams(Map<String, Object> paramsMap) {
        return mRepositoryManager.obtainRetrofitService(AttendanceService.class).setAttendance(paramsMap);
    }
}
