/*
 * Fetches tip notices and updates their read status, sending results to TipsContract.TipsView.
 * There are two getNotices overloads that differ only in whether status is an int or an Integer.
 * Both call fetchTipsTotal, but the int version reports through showNotices and the Integer
 * version through appendNotices. readNotices sends updateTipsStatus and, on success, only writes a
 * debug log. Every method hides loading when its stream completes, and the four framework fields
 * are set from outside and cleared in onDestroy.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.contract.TipsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TipsPresenter extends BasePresenter<TipsContract.TipsModel,TipsContract.TipsView> {


    /**
     * Left unset by the constructor and filled in after construction. mErrorHandler is passed to
     * each subscriber.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public TipsPresenter(TipsContract.TipsModel model, TipsContract.TipsView rootView) {
        super(model, rootView);
    }

    /**
     * References are dropped after super.onDestroy. A later request would build its subscriber
     * with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Java picks this overload when status is a primitive int, because exact matches win before
     * boxing. For example, getNotices(1, "a", 0, 5) lands here and reports through showNotices.
     */
    public void getNotices(int type, String typestatus, int status, int lastId) {
        mModel.fetchTipsTotal(type,status,lastId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // The raw response is read as NoticeTotalBean without a check, and failed
                    // responses are ignored.
                    public void handleResponse(BaseResponse<NoticeTotalBean> response) {
                        if (response.isSuccess()){
                            mRootView.showNotices(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * On success this only logs the isSuccess flag and tells the view nothing besides hideLoading
     * on completion. Errors are left entirely to the subscriber's error handler.
     */
    public void readNotices(int id, Integer status) {

        mModel.updateTipsStatus(id, status)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {

                            Log.d("11111111111",response.isSuccess()+"");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        mRootView.hideLoading();

                    }


                });
    }

    /**
     * Chosen when status is an Integer, including a null literal, because int cannot take null.
     * For example, getNotices(1, "a", Integer.valueOf(0), 2) lands here and reports through
     * appendNotices.
     */
    public void getNotices(int type, String flag, Integer status, int page) {

        mModel.fetchTipsTotal(type, status, page)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }


                    public void handleResponse(BaseResponse<NoticeTotalBean> response) {

                        // A non-success response appends nothing, but hideLoading still runs on
                        // completion.
                        if (response.isSuccess()) {
                            mRootView.appendNotices(response);
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        mRootView.hideLoading();
                    }
                });
    }


}
