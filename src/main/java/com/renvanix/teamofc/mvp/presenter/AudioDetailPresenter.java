/*
 * Loads course details and a course's section list through the model, each behind the plain
 * loading transformer. Unlike the other presenters, success is judged by isWoShengSuccess on the
 * response's own status rather than by isSuccess. On success the view receives the details, or the
 * sections together with the caller's position; otherwise it is shown the server message. Each
 * onComplete also calls hideLoading explicitly, after the base completion.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.renvanix.teamofc.mvp.contract.CourseVideoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AudioDetailPresenter extends BasePresenter<CourseVideoContract.Model, CourseVideoContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AudioDetailPresenter(CourseVideoContract.Model model, CourseVideoContract.View rootView) {
        super(model, rootView);
    }

    public void loadCourseDetail(String courseId, String latestCourseID){
        mModel.getCourseVideoDetails(courseId,latestCourseID)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleCourseResponse((BaseResponse) o);
                    }

                    public void handleCourseResponse(BaseResponse<CourseVideoDetailsBean> response) {
                        // The response's own status is passed back into its check, so the result
                        // depends on that status value alone.
                        if(response.isWoShengSuccess(response.getStatus())){
                            mRootView.showCourseVideoDetails(response.getData());
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // hideLoading runs on completion in addition to whatever the loading
                        // transformer does. A stream ends with either onComplete or onError, never
                        // both, so this extra call does not run when the request fails.
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * position is never sent to the model. It is kept and returned with the sections through
     * showCourseSection, which pairs the response with the position the caller asked about. For
     * example, a call with position 4 delivers the section list together with 4.
     */
    public void loadSectionList(String courseId, String currentCourseId,int position){
        mModel.getCourseSectionList(courseId,currentCourseId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSectionResponse((BaseResponse) o);
                    }

                    public void handleSectionResponse(BaseResponse<SectionListBean> response) {
                        if(response.isWoShengSuccess(response.getStatus())){
                            mRootView.showCourseSection(response.getData(),position);
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // As in loadCourseDetail, this hide runs only on normal completion, not
                        // after an error.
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
