/*
 * Fetches a page of course-list data from the course list model and reports it to the view.
 * loadCourses subscribes immediately. The stream is composed with the loading transformer bound to
 * the view, and its errors go to the injected RxErrorHandler. A successful response reaches
 * showCourseList together with the caller's key, while stream errors also reach
 * showCourseListError. The four injected fields must be set before any load call, and they are
 * cleared in onDestroy.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.example.training.mvp.bean.CourseListBean;
import com.example.training.mvp.contract.CourseListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MorningMeetingPresenter extends BasePresenter<CourseListContract.CourseListModel, CourseListContract.CourseListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MorningMeetingPresenter(CourseListContract.CourseListModel model, CourseListContract.CourseListView rootView) {
        super(model, rootView);
    }

    public void loadCourses(String key, int pageNum, int pageSize) {
        mModel.getCourseList(pageNum, pageSize, 10)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CourseListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CourseListBean>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<CourseListBean>> response) {
                        // An unsuccessful response gets no view callback at all, so the view keeps
                        // showing whatever it had before.
                        if (response.isSuccess()) {
                            mRootView.showCourseList(key, response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler's default processing runs first; the view then receives the
                        // same throwable so it can show an error state.
                        super.onError(t);
                        mRootView.showCourseListError(t);
                    }

                    @Override
                    public void onComplete() {
                        // In Rx, onComplete runs after a normal finish and does not run after
                        // onError, so the two terminal callbacks are mutually exclusive.
                        super.onComplete();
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
