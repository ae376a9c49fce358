/*
 * Network model for creating a scheduled visit. getCreateSchedule serializes an AddVisitParam with
 * the injected Gson, wraps the JSON as a UTF-8 application/json body, and posts it through
 * CustomerService. The Observable is returned unsubscribed.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.customermgt.mvp.api.CustomerService;
import com.renvanix.customermgt.mvp.contract.ScheduleContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * description: 新建会面
 **/
public class AddVisitModel extends BaseModel implements ScheduleContract.Model {

    Gson mGson;
    Application mApplication;

    public AddVisitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getCreateSchedule(AddVisitParam params) {
        // This depends on mGson, so it must run after field injection and before onDestroy, which
        // sets mGson to null. Otherwise toJson throws a NullPointerException.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FormatUtils.escapePercent(mGson.toJson(params)));
        return mRepositoryManager.obtainRetrofitService(CustomerService.class)
                .createSchedule(requestBody);
    }
}
