/*
 * Backs the report reply screen: the Model fetches a report by team and report id, its replies by
 * id and type, submits a reply, and deletes a report or a reply, and the View shows the report,
 * replies, a reply count or a reset.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.param.DelReportParam;
import com.renvanix.teamofc.mvp.bean.ReplyListBean;
import com.renvanix.teamofc.mvp.bean.ReportListV5Bean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ReportReplyContract {
    interface View extends IView {


        void showReportDetail(ReportListV5Bean bean);

        void showReplies(List<ReplyListBean> bean);

        void resetReport();

        void showReplyCount(int replyNum);
    }


    interface Model extends IModel {

        Observable<BaseResponse<ReportListV5Bean>> requestReportDetailV5(String teamId, String reportId);

        Observable<BaseResponse> requestReportDetail(String id);

        Observable<BaseResponse<List<ReplyListBean>>> requestReplies(String id, String type);

        /**
         * rootId, replyId and replyContent are all strings, so the compiler does not check their
         * order.
         */
        Observable<BaseResponse> submitReply(String rootId, String replyId, String replyContent);

        Observable<BaseResponse> deleteReport(DelReportParam param);

        Observable<BaseResponse> deleteReply(String replyId);
    }
}
