/*
 * Loads attendance data for one promise id through the attendance Retrofit service and hands the
 * resulting Observable straight to the presenter, adding no caching, mapping or error handling of
 * its own.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.promise.AttendanceBean;
import com.renvanix.teamofc.mvp.contract.AttendanceContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AttendanceStatisticsModel extends BaseModel implements AttendanceContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public AttendanceStatisticsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<AttendanceBean>> getAttendance(String promiseId) {
        // The service is obtained from the repository manager at call time rather than stored, so
        // the model keeps no request state between calls.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.AttendanceService.class).getAttendance(promiseId);
    }
}
