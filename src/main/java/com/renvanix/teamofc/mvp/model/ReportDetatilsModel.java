/*
 * Backs the report detail and reply screen with calls to ReportService: loading a report together
 * with its team uuid, calling setReportRead, deleting the report, and listing, posting and
 * removing replies. Most methods pass their string arguments straight through. deleteReport is the
 * only one that serializes an object into a JSON body, so it is the only path that needs the gson
 * field set. Results come back as the service Observables with no transformation.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.api.param.DelReportParam;
import com.renvanix.teamofc.mvp.bean.ReplyListBean;
import com.renvanix.teamofc.mvp.bean.ReportListV5Bean;
import com.renvanix.teamofc.mvp.contract.ReportReplyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportDetatilsModel extends BaseModel implements ReportReplyContract.Model {

    Gson gson;
    Application application;

    public ReportDetatilsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Sends the id to setReportRead and returns only a plain BaseResponse. The report's content is
     * loaded by requestReportDetailV5.
     */
    @Override public Observable<BaseResponse> requestReportDetail(String reportID) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class).setReportRead(reportID);
    }

    @Override public Observable<BaseResponse> deleteReport(DelReportParam param) {
        // Serializes the param with gson, passes the JSON through FormatUtils.escapePercent and
        // wraps it as a UTF-8 JSON request body. gson must be set and onDestroy, which nulls it,
        // must not have run yet, or this throws NullPointerException.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        FormatUtils.escapePercent(gson.toJson(param)));
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class).deleteReport(body);
    }

    @Override public Observable<BaseResponse<List<ReplyListBean>>> requestReplies(String id,
    String reply) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class).getReplyList(id, reply);
    }

    @Override public Observable<BaseResponse> submitReply(String id, String content,
    String superId) {
        // superId is forwarded as the third argument of replyReport, after the report id and the
        // reply text.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class)
        .replyReport(id, content, superId);
    }

    @Override public Observable<BaseResponse> deleteReply(String ReplyId) {
        // Removes a reply by passing its id to approveRemove.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class).approveRemove(ReplyId);
    }

    @Override
    public Observable<BaseResponse<ReportListV5Bean>> requestReportDetailV5(String reportID,
            String teamUuid) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.ReportService.class).getReportDetail(reportID,teamUuid);
    }


}
