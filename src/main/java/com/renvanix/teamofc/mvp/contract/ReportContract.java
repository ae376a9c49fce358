/*
 * Gathers report operations: a status query by team and report id, adding, modifying, and
 * submitting feedback text all emit an untyped BaseResponse. The View exposes only
 * onReportSubmitted, which takes no data.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.param.AddReportParam;
import com.renvanix.teamofc.mvp.api.param.ModifyUserReportParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ReportContract {

    interface View extends IView {

        void onReportSubmitted();
    }

    interface Model extends IModel {

        Observable<BaseResponse> queryReportStatus(String teamId, String reportId);

        Observable<BaseResponse> addReport(AddReportParam param);

        Observable<BaseResponse> modifyUserReport(ModifyUserReportParam param);

        Observable<BaseResponse> submitReportFeedback(String reportId, String feedback);

    }
}
