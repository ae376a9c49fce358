/*
 * Loads the list of course types and hands it to the course-type view. loadCourseTypes runs the
 * model request through applyLoadingDialog with the AppManager. It judges the response with
 * isWoShengSuccess on the response's status. Success shows the list, and anything else shows the
 * response message.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.train.CourseTypeListBean;
import com.renvanix.teamofc.mvp.contract.CourseTypeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TrainingCentreMainPresenter extends BasePresenter<CourseTypeContract.Model, CourseTypeContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TrainingCentreMainPresenter(CourseTypeContract.Model model, CourseTypeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes no arguments, so the model request carries no paging or filter.
     */
    public void loadCourseTypes() {
        // Stream errors get only ErrorHandleSubscriber's default handling, since no onError is
        // overridden and the view is not told.
        mModel.requestCourseTypes()
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object t) {
                        handleCourseTypes((BaseResponse<List<CourseTypeListBean>>) t);
                    }

                    public void handleCourseTypes(BaseResponse<List<CourseTypeListBean>> rsp) {
                        // The success test is given the response's own status value. Which
                        // statuses pass is decided inside BaseResponse, not here.
                        if (rsp.isWoShengSuccess(rsp.getStatus())) {
                            mRootView.showCourseTypes(rsp.getData());
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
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
