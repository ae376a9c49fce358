/*
 * Loads the recommended course list through RecommendedCourseContract's model and shows it on its
 * view. fetchRecommendedCourses wraps the model request with applyLoading and subscribes with an
 * ErrorHandleSubscriber built on the errorHandler field. On a successful BaseResponse only its
 * data list goes to showRecommendedCourses; otherwise the server message is shown. onDestroy
 * clears the four fields after the base teardown.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecommendedCourseListBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.contract.RecommendedCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RecommendedCoursesPresenter extends BasePresenter<RecommendedCourseContract.Model, RecommendedCourseContract.View> {
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;
    RxErrorHandler errorHandler;

    public RecommendedCoursesPresenter(RecommendedCourseContract.Model model, RecommendedCourseContract.View rootView) {
        super(model, rootView);
    }

    public void fetchRecommendedCourses() {
        mModel.requestRecommendedCourses()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // Unchecked cast: only BaseResponse itself is checked at runtime, so a
                        // wrong element type surfaces only when the course items are read.
                        handleCourseList((BaseResponse<List<RecommendedCourseListBean>>) o);
                    }

                    public void handleCourseList(BaseResponse<List<RecommendedCourseListBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The view receives the unwrapped list, not the response, so it cannot
                            // see the status or the message.
                            mRootView.showRecommendedCourses(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No extra handling; the throwable goes to the RxErrorHandler given to the
                        // constructor.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.imageLoader = null;
        this.appManager = null;
        this.errorHandler = null;
        this.application = null;
    }
}
