/*
 * Drives a course section screen through three requests to the contract Model: the section list,
 * one section's video details, and the notice list. Each method subscribes to the Model's
 * observable with an ErrorHandleSubscriber built on the injected RxErrorHandler. It unwraps the
 * BaseResponse and passes the data to the View only when isWoShengSuccess accepts its status. The
 * first two loads show a loading dialog tied to the AppManager and report rejected responses as
 * messages. The notice list uses the plain loading transformer and stays silent on a rejected
 * status. onDestroy clears the injected collaborators, so a load started after it would build its
 * subscriber with a null error handler.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.NoticeBuyBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.renvanix.teamofc.mvp.contract.CourseSectionContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped presenter for the course section screen. It loads the section list, a section's
 * video details and the notice list, and forwards each result to the View.
 */
@ActivityScope
public class AutioMainHomePresenter extends BasePresenter<CourseSectionContract.Model, CourseSectionContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber in this class, so stream errors go through the common
     * handler before any local onError code runs.
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Read only by applyLoadingDialog, in loadSectionList and loadCourseVideoDetail; the notice
     * list does not need it.
     */
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public AutioMainHomePresenter(CourseSectionContract.Model model, CourseSectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * 加载指定课程的章节列表
     */
    public void loadSectionList(String courseId, String type) {
        // The raw ErrorHandleSubscriber hands onNext an Object, so each result is cast to
        // BaseResponse. The generic type on handleResponse is unchecked and only documents the
        // expected payload.
        mModel.getCourseSectionsInfo(courseId, type).
                compose(RxTransformers.applyLoadingDialog(mRootView, appManager)).
                subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<SectionListBean> dataBeanBaseResponse) {
                        // Success is decided from the status field; on rejection the server's
                        // message is shown instead of the data.
                        if (dataBeanBaseResponse.isWoShengSuccess(dataBeanBaseResponse.getStatus())) {
                            mRootView.showCourseSectionsInfo(dataBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(dataBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // An errored stream never reaches onComplete, so this call hides the
                        // loading state only on the normal path.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取小节视频详情，position 原样回传给界面
     */
    public void loadCourseVideoDetail(String courseId, String sectionId, int position) {
        // position is not part of the request. It is captured by the subscriber and returned with
        // the details. For example, a tap on row 3 yields showCourseVideoInfo(data, 3), so the
        // View can match the reply to that row.
        mModel.getCourseVideoInfo(courseId, sectionId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {


                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<CourseVideoDetailsBean> dataBeanBaseResponse) {
                        if (dataBeanBaseResponse.isWoShengSuccess(dataBeanBaseResponse.getStatus())) {
                            mRootView.showCourseVideoInfo(dataBeanBaseResponse.getData(), position);
                        } else {
                            mRootView.showMessage(dataBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }


    public void loadNoticeBuyList(String courseId, String sectionId) {
        // Uses applyLoading rather than the dialog variant, so no AppManager is involved in this
        // request.
        mModel.getCourseNoticeList(courseId, sectionId).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {


                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<List<NoticeBuyBean>> listBaseResponse) {
                        // A rejected status is ignored here: no message is shown and the View
                        // simply receives no notice list.
                        if (listBaseResponse.isWoShengSuccess(listBaseResponse.getStatus())) {
                            mRootView.showCourseNoticeList(listBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base handler has processed the error, its text is also written
                        // to the debug log.
                        super.onError(t);
                        Log.d("ttt", t.toString());
                    }
                });
    }


}
