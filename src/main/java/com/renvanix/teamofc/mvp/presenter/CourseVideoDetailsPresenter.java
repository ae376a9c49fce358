/*
 * Fetches course video details, a section list and a notice list for the view. Each method
 * subscribes to a model call, casts each emission to BaseResponse and tests it with
 * isWoShengSuccess on the response's own status rather than with isSuccess. A passing response
 * goes to the matching view method. Details and notices use a loading dialog built with
 * appManager, while sections use the loading transformer built from the view alone. Completion
 * hides the loading indicator in every method.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.NoticeBuyBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.renvanix.teamofc.mvp.contract.CourseVideoDetailsContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 课程视频详情接口的逻辑层
 */
public class CourseVideoDetailsPresenter extends BasePresenter<CourseVideoDetailsContract.Model, CourseVideoDetailsContract.View> {
    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    Application application;

    public CourseVideoDetailsPresenter(CourseVideoDetailsContract.Model model, CourseVideoDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * position is declared final so the anonymous subscriber can capture it. It plays no part in
     * the request and is handed back unchanged with the details, so a call with position 3 ends in
     * showCourseDetails(data, 3).
     */
    public void loadVideoDetails(String token, String id, final int position) {
        mModel.fetchCourseDetails(token, id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<CourseVideoDetailsBean> response) {
                        // The status taken from this same response is passed back into
                        // isWoShengSuccess, so success depends on that field alone.
                        if (response.isWoShengSuccess(response.getStatus()))
                            mRootView.showCourseDetails(response.getData(), position);
                        else
                            mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                });
    }


    /**
     * Uses the loading transformer without appManager, and on failure only the base onError of the
     * subscriber runs.
     */
    public void loadSectionList(String token, String id) {
        mModel.fetchSections(token, id)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<SectionListBean> response) {
                        if (response.isWoShengSuccess(response.getStatus()))
                            mRootView.showSections(response.getData());
                        else
                            mRootView.showMessage(response.getMsg());

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The type string goes to fetchNotices unchanged. A response that fails the status check shows
     * no message, and the dialog is then hidden only by onComplete.
     */
    public void loadNoticeBuyList(String token, String type) {
        mModel.fetchNotices(token, type)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<List<NoticeBuyBean>> response) {
                        if (response.isWoShengSuccess(response.getStatus()))
                            mRootView.showNotices(response.getData());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("ttt", e.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and clears the shared fields.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
