/*
 * Wraps four report calls on the report service. addReport and modifyUserReport serialize their
 * parameter objects with Gson into escaped UTF-8 JSON bodies, while submitReportFeedback and
 * queryReportStatus forward two strings as plain arguments. Every method returns the service's
 * Observable without extra operators.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.api.param.AddReportParam;
import com.renvanix.teamofc.mvp.api.param.ModifyUserReportParam;
import com.renvanix.teamofc.mvp.contract.ReportContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddReportModel extends BaseModel implements ReportContract.Model {
    Gson gson;
    Application application;

    public AddReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> addReport(AddReportParam param) {
        // The body is built inline rather than through a helper; gson must be set, and escaping
        // runs on the serialized text.
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FormatUtils.escapePercent(gson.toJson(param)));
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class).setDaily(rb);
    }

    @Override
    public Observable<BaseResponse> submitReportFeedback(String param1, String param2) {
        // submitReportFeedback maps to setWeekReport with param1 and param2 in the same order.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class).setWeekReport(param1, param2);
    }

    @Override
    public Observable<BaseResponse> queryReportStatus(String param1, String param2) {
        // queryReportStatus maps to setMonth, again passing both strings unchanged and in order.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class).setMonth(param1, param2);
    }

    @Override
    public Observable<BaseResponse> modifyUserReport(ModifyUserReportParam param) {
        // Same body construction as addReport, applied to a ModifyUserReportParam.
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FormatUtils.escapePercent(gson.toJson(param)));
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class).modifyReport(rb);
    }
}
