/*
 * Loads one page of course details and tells the view which page index it now stands on.
 * loadCourseDetails passes id, pageIndex and dataType to the model. pageTag is not sent, but it
 * decides how the index is reported. On success the index is reset to 1 when pageTag is "0", or
 * stepped back by one when the returned album list is empty. On a stream error it is reset or
 * stepped back in the same way and sent through showCourseIndex. The stream uses applyLoading, and
 * onComplete also calls hideLoading.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseListDetailsBean;
import com.renvanix.teamofc.mvp.contract.CourseDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TrainingDetailsItemPresenter extends BasePresenter<CourseDetailsContract.Model, CourseDetailsContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TrainingDetailsItemPresenter(CourseDetailsContract.Model model, CourseDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pageIndex must be a decimal integer string and pageTag must be non-null, since the callbacks
     * parse and compare them directly.
     */
    public void loadCourseDetails(String pageTag, String id, String pageIndex, int dataType) {
        mModel.getCourseListDetails(id, pageIndex, dataType)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object t) {
                        handleCourseDetails((BaseResponse<CourseListDetailsBean>) t);
                    }

                    public void handleCourseDetails(BaseResponse<CourseListDetailsBean> rsp) {
                        if (rsp.isWoShengSuccess(rsp.getStatus())) {
                            // Example: pageTag "1", pageIndex "3" and an empty album list report
                            // index 2, while a non-empty list reports 3. pageTag "0" reports 1
                            // whatever came back, and only then may the album list be null.
                            Integer index = Integer.valueOf(pageIndex);
                            if(pageTag.equals("0")){
                                index = 1;
                            }
                            else if (rsp.getData().getAlbumList().isEmpty()){
                                index--;
                            }

                            mRootView.showCourseListDetails(pageTag, index, rsp.getData());
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs only on normal completion, which includes responses that failed the
                        // success test.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike onNext, any error steps the index back when pageTag is not "0".
                        // For example, pageIndex "3" gives 2 and pageIndex "1" gives 0.
                        Integer index = Integer.valueOf(pageIndex);

                        if(pageTag.equals("0")){
                            index = 1;
                        }
                        else{
                            index--;
                        }
                        mRootView.showCourseIndex(index);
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
