/*
 * Drives the training home screen by loading course categories and recommended courses from the
 * course sort model. Each load subscribes immediately and sends errors to the injected
 * RxErrorHandler. Successful data goes to the matching show method on the view, and an
 * unsuccessful response shows the server message. Category loading uses the dialog transformer,
 * which also needs appManager. Recommended courses use the plain loading transformer. The four
 * injected fields must be present before either load, and onDestroy clears them.
 */
package com.example.training.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecommendedCourseListBean;
import com.renvanix.common.utils.RxTransformers;
import com.example.training.mvp.bean.CourseSortListBean;
import com.example.training.mvp.contract.CourseSortContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 描    述：培训的主页面P层
 * ================================================
 */
public class TrainingMainHomePresenter extends BasePresenter<CourseSortContract.CourseSortModel, CourseSortContract.CourseSortView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    /**
     * Passed into the loading-dialog transformer by loadCourseSorts, so it must be injected before
     * that method runs.
     */
    AppManager appManager;

    public TrainingMainHomePresenter(CourseSortContract.CourseSortModel model, CourseSortContract.CourseSortView rootView) {
        super(model, rootView);
    }


    /**
     * 获取课程类别
     */
    public void loadCourseSorts() {
        // The transformer is built from mRootView and appManager at call time, so a null
        // appManager would be passed straight through to it.
        mModel.getCourseSortList()
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CourseSortListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CourseSortListBean>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<CourseSortListBean>> response) {
                        // Both outcomes reach the view: the data on success, the response message
                        // otherwise.
                        if (response.isSuccess()) {
                            mRootView.showCourseSortList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the handler's default processing, the throwable's text is logged
                        // at debug level under the tag "test"; the view gets no error callback.
                        super.onError(t);
                        Log.d("test", t.toString());
                    }
                });
    }

    /**
     * 获取推荐课程
     */
    public void loadRecommendedCourses() {
        // Uses the plain loading transformer, so this request does not depend on appManager.
        mModel.getRecommendedCourseList()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecommendedCourseListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RecommendedCourseListBean>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<RecommendedCourseListBean>> response) {
                        // Same rule as for categories: the data on success, otherwise the response
                        // message via showMessage.
                        if (response.isSuccess()) {
                            mRootView.showRecommendedCourseList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the superclass handling runs; the view is not told about the error.
                        super.onError(t);
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
