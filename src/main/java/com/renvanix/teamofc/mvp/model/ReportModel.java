/*
 * Loads and deletes reports for the report list screen. Both methods serialize a parameter object
 * with the gson field, pass the JSON through FormatUtils.escapePercent, wrap it as a UTF-8 JSON
 * RequestBody, post it to ReportService and return the service Observable. Because both depend on
 * gson, it must be set before either is called, and neither can run after onDestroy clears it.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.api.param.DelReportParam;
import com.renvanix.teamofc.mvp.api.param.GetReportParam;
import com.renvanix.teamofc.mvp.bean.ReportListV5Bean;
import com.renvanix.teamofc.mvp.contract.ReportListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportModel extends BaseModel implements ReportListContract.Model {

    Gson gson;
    Application application;

    public ReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override public Observable<BaseResponse<List<ReportListV5Bean>>> requestReportList(GetReportParam reportList) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FormatUtils.escapePercent(gson.toJson(reportList)));
        // The whole query travels in the serialized GetReportParam, because the service method
        // takes only the body.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class).getReportList(body);
    }

    @Override public Observable<BaseResponse> deleteReport(DelReportParam delReportParam) {
        // The body is built the same way as in ReportDetatilsModel.deleteReport, so the same
        // DelReportParam produces an identical delete request from either screen.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        FormatUtils.escapePercent(gson.toJson(delReportParam)));
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class).deleteReport(body);
    }

}
