/*
 * Model that loads appointment orders from PersonalApi.getAppointmentOrderList and returns the
 * List<MyAppointmentBean> response Observable unchanged.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.MyAppointmentBean;
import com.renvanix.personalcnt.mvp.contract.MyAppointmentContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 我的预约
 * @Note: mRepositoryManager是由父类提供
 */
public class MyAppointmentModel extends BaseModel implements MyAppointmentContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public MyAppointmentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the parent teardown before clearing gson and application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * cur, mode and type are forwarded in that order with no defaults; the class keeps no state
     * between calls, so each call must carry all three.
     */
    @Override
    public Observable<BaseResponse<List<MyAppointmentBean>>> fetchAppointments(int cur, String mode, String type) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getAppointmentOrderList(cur, mode, type);
    }
}
