/*
 * Serves the training video detail screen with three independent requests to the detail model:
 * course details, an authorize token, and a play URL. Each one subscribes at once and routes
 * errors to the injected RxErrorHandler. A successful response goes to its matching show method on
 * the view; otherwise the response message is shown. After a normal completion the loading
 * indicator is hidden. The detail and play-URL requests use the dialog transformer and therefore
 * need appManager, while the token request uses the plain loading transformer.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.example.training.mvp.bean.AuthorizeTokenBean;
import com.example.training.mvp.bean.PlayUrlBean;
import com.example.training.mvp.bean.TrainingCourseDetailBean;
import com.example.training.mvp.contract.TrainingDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TrainingVideoDetailsPresenter extends BasePresenter<TrainingDetailContract.TrainingDetailModel, TrainingDetailContract.TrainingDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TrainingVideoDetailsPresenter(TrainingDetailContract.TrainingDetailModel model, TrainingDetailContract.TrainingDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 获取课程详情
     */
    public void loadCourseDetail(int courseId, int classCounts) {
        // Only courseId is sent to the model; classCounts is captured by the subscriber and handed
        // back to the view alongside the detail data.
        mModel.getTrainingCourseDetail(courseId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TrainingCourseDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TrainingCourseDetailBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<TrainingCourseDetailBean> response) {
                        if (response.isSuccess()) {
                            // Example: a call with courseId 5 and classCounts 12 that succeeds
                            // ends in showTrainingCourseDetail(data, 12).
                            mRootView.showTrainingCourseDetail(response.getData(), classCounts);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }


                    // No onError override exists here. Since onComplete does not run after an
                    // error, hideLoading is reached only when the stream finishes normally.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 获取授权token
     *
     * @param courseId  课程id
     */
    public void loadAuthorizeToken(int courseId, int tokenType) {
        // Both courseId and tokenType go to the model unchanged; this method does no validation on
        // them.
        mModel.getAuthorizeToken(courseId, tokenType)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AuthorizeTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AuthorizeTokenBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<AuthorizeTokenBean> response) {
                        if (response.isSuccess()) {
                            // The token data is only passed to the view; this presenter keeps no
                            // copy of it.
                            mRootView.showAuthorizeToken(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // As with the detail request, hideLoading runs only after a normal
                        // completion, not after an error.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取视频播放地址
     **/
    public void loadPlayUrl(String videoId, String playToken) {
        // videoId and playToken are passed through unchanged, with no null or empty check here.
        // This stream uses the dialog transformer, so appManager must already be injected.
        mModel.getPlayUrl(videoId, playToken)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PlayUrlBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PlayUrlBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<PlayUrlBean> response) {
                        if (response.isSuccess()) {
                            // On success the view receives the play URL data; an unsuccessful
                            // response is routed to showMessage instead.
                            mRootView.showPlayUrl(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs only on normal completion; errors are left entirely to the
                        // superclass handling.
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // After teardown these fields are null. A load call made after this would build its
        // subscriber with a null handler, and the dialog-based loads would also receive a null
        // appManager.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
