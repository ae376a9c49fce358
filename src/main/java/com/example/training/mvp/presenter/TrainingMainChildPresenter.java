/*
 * Loads a page of course data from the course page model and reports it to the view. loadCourses
 * subscribes immediately, goes through the loading transformer bound to the view, and sends errors
 * to the injected RxErrorHandler. A successful response reaches showCoursePageList with the
 * caller's key, and stream errors also reach showCoursePageError. A normal completion hides the
 * loading indicator explicitly. The fields are injected after construction and cleared in
 * onDestroy.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.example.training.mvp.bean.CourseListBean;
import com.example.training.mvp.contract.CoursePageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TrainingMainChildPresenter extends BasePresenter<CoursePageContract.CoursePageModel, CoursePageContract.CoursePageView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TrainingMainChildPresenter(CoursePageContract.CoursePageModel model, CoursePageContract.CoursePageView rootView) {
        super(model, rootView);
    }

    public void loadCourses(String key, int pageNum, int pageSize) {
        mModel.getCoursePageList(pageNum, pageSize, 10)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CourseListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CourseListBean>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<CourseListBean>> response) {
                        // Unsuccessful responses are ignored, so the view receives neither data
                        // nor a message for them.
                        if (response.isSuccess()) {
                            mRootView.showCoursePageList(key, response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the handler's default processing, so the view can react to
                        // the same failure.
                        mRootView.showCoursePageError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This runs only on normal completion; when the stream ends with onError,
                        // this line does not run, and hideLoading is not called from this
                        // subscriber.
                        mRootView.hideLoading();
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
