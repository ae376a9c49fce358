/*
 * Presenter for the matters home screen that loads the matter list, deletes a matter and fetches a
 * matter's share link, forwarding each result to the view. Each request composes the model's
 * observable with an RxTransformers loading transformer and subscribes with an
 * ErrorHandleSubscriber. Errors on the stream go to mErrorHandler, and onNext shows the data when
 * isSuccess is true or shows the response message otherwise. The helper fields are injected after
 * construction and nulled in onDestroy.
 */
package com.renvanix.carematters.mvp.presenter;

import android.app.Application;

import com.renvanix.carematters.mvp.bean.CareMattersMainBean;
import com.renvanix.carematters.mvp.bean.CheckexistsBean;
import com.renvanix.carematters.mvp.contract.CareMattersMainContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 事件主页
 * ================================================
 */
public class CareMattersMainPresenter extends BasePresenter<CareMattersMainContract.CareMattersMainIModel, CareMattersMainContract.CareMattersMainIView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CareMattersMainPresenter(CareMattersMainContract.CareMattersMainIModel model, CareMattersMainContract.CareMattersMainIView rootView) {
        super(model, rootView);
    }

    //获取事件列表
    public void loadMatters(String key,String search) {
        // On success the whole returned list goes to showMatters. The presenter keeps no copy of
        // it.
        mModel.listMatters(key,search)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CareMattersMainBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CareMattersMainBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showMatters(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //删除对应的事情
    public void deleteMatter(int position, String id) {
        // The position is never sent to the model. The callback captures it, so on success the
        // view gets back the same index it passed in; for example, 3 stays 3.
        mModel.deleteMatter(id)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showTotal(position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //获取指定事件的链接地址
    public void loadVideoUrl(String id, int position) {
        // Unlike the other two requests, this one uses applyLoadingDialog with the app manager. On
        // success only the url of the response data reaches the view, paired with the caller's
        // position.
        mModel.shareLink(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CheckexistsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CheckexistsBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showPosition(response.getData().getUrl(), position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then releases the helpers. No request should be started
        // afterwards, because mErrorHandler would be null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
