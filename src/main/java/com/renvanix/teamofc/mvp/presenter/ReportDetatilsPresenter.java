/*
 * Drives a single report's detail screen: it loads the report and its replies, submits replies,
 * and removes a reply or the whole report, passing each result to the ReportReplyContract view.
 * Every method sends one model call, wraps it in an RxTransformers transformer tied to the view,
 * and subscribes an ErrorHandleSubscriber built on errorHandler. Stream errors go to that handler,
 * while a response that arrives but reports failure is shown through showMessage with its msg
 * text. The four fields are not assigned in this class and must be set before any request runs;
 * onDestroy clears them.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.api.param.DelReportParam;
import com.renvanix.teamofc.mvp.bean.ReplyListBean;
import com.renvanix.teamofc.mvp.bean.ReportListV5Bean;
import com.renvanix.teamofc.mvp.contract.ReportReplyContract;
import com.renvanix.teamofc.mvp.event.ReportEvent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class ReportDetatilsPresenter extends BasePresenter<ReportReplyContract.Model, ReportReplyContract.View> {
    /**
     * Every subscriber this class creates is built with this handler, so it has to be set before
     * the first request.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    /**
     * Only the dialog-style transformer receives this, in loadReportDetail and submitReply.
     */
    AppManager appManager;

    public ReportDetatilsPresenter(ReportReplyContract.Model model, ReportReplyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * year goes straight to the model with reportId; the response's own success flag, not an
     * exception, decides whether the whole ReportListV5Bean payload reaches showReportDetail or
     * the msg reaches showMessage.
     */
    public void loadReportDetail(String reportId,String year) {
        mModel.requestReportDetailV5(reportId,year)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReportListV5Bean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<ReportListV5Bean> o) {
                        handleReport(o);
                    }

                    public void handleReport(BaseResponse<ReportListV5Bean> beanBaseResponse) {
                       if (beanBaseResponse.isSuccess()){
                           mRootView.showReportDetail(beanBaseResponse.getData());
                       }else {
                           mRootView.showMessage(beanBaseResponse.getMsg());
                       }
                    }

                });
    }

    /**
     * Uses the model's requestReportDetail call with only reportId and gives the view nothing on
     * success; the view hears back only when the response reports failure, through showMessage.
     */
    public void ignoreReport(String reportId) {
        mModel.requestReportDetail(reportId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse o) {
                        handleResult(o);
                    }

                    public void handleResult(BaseResponse baseResponse) {
                      if (!baseResponse.isSuccess()){
                          mRootView.showMessage(baseResponse.getMsg());
                      }
                    }

                });
    }

    /**
     * page is sent to the model as text; a successful response hands its list, as returned, to
     * showReplies, and this class does no merging with earlier pages.
     */
    public void loadReplyList(String reportId,String page){
        mModel.requestReplies(reportId,page)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReplyListBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<ReplyListBean>> o) {
                        handleReplies(o);
                    }

                    public void handleReplies(BaseResponse<List<ReplyListBean>> replyListBeanBaseResponse) {
                      if (replyListBeanBaseResponse.isSuccess()){
                          mRootView.showReplies(replyListBeanBaseResponse.getData());
                      }else {
                          mRootView.showMessage(replyListBeanBaseResponse.getMsg());
                      }
                    }

                });
    }

    /**
     * parentId goes to the model with the text; after a successful submit the view is only told to
     * reset through resetReport and is not given the new reply.
     */
    public void submitReply(String reportId, String content, String parentId) {
        mModel.submitReply(reportId,content,parentId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        handleSubmit(o);

                    }

                    public void handleSubmit(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess())
                            mRootView.resetReport();
                        else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * Runs the model's deleteReply with reportId; on success the caller's position is handed back
     * unchanged through showReplyCount, captured by the subscriber when this method is called.
     */
    public void refreshReport(String reportId, int position) {
        mModel.deleteReply(reportId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        handleRefresh(o);
                    }

                    public void handleRefresh(BaseResponse baseResponse) {
                       if (baseResponse.isSuccess()){
                          mRootView.showReplyCount(position);
                       }else {
                           mRootView.showMessage(baseResponse.getMsg());
                       }
                    }
                });

    }

    /**
     * On success the ReportEvent carrying position is posted on the default EventBus before
     * killMyself closes this view, so subscribers to that event get the index while the view is
     * still open.
     */
    public void deleteReport(DelReportParam reportParam,int position) {
        mModel.deleteReport(reportParam)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        handleDelete(o);
                    }

                    public void handleDelete(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            EventBus.getDefault().post(new ReportEvent(position));
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the four references are dropped; a request method called
     * after this would build its subscriber and transformer from null fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
