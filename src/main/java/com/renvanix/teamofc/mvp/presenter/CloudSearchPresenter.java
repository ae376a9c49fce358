/*
 * Runs a file search within one folder of the cloud drive and shows the matches in the view.
 * searchFiles requests the matching page from the model, and its subscriber sends a successful
 * list to showCloudFileListResult, a server-side failure to showMessage and a transport error to
 * the errorHandler and then showError.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.contract.CloudFileListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CloudSearchPresenter extends BasePresenter<CloudFileListContract.Model, CloudFileListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public CloudSearchPresenter(CloudFileListContract.Model model, CloudFileListContract.View rootView) {
        super(model, rootView);
    }

    public void searchFiles(String fid,String key){
        // Both fid and key are logged as given, so null values appear as the text null.
        com.jess.arms.utils.LogUtils.debugInfo(TAG,String.format("fid=[%s],key=[%s]",fid,key));
        // showLoading is called directly and paired with hideLoading in onComplete, separately
        // from the text dialog transformer composed into the stream below.
        mRootView.showLoading();
        mModel
                .getCloudFileListPage(fid,key)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,appManager,application.getString(R.string.search_regist_progress_loding)))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse<List<CloudFileInfoBean>>>(errorHandler){
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull BaseResponse<List<CloudFileInfoBean>> listBaseResponse) {
                                handleSearchResult(listBaseResponse);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                mRootView.showError(t);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                mRootView.hideLoading();
                            }

                            private void handleSearchResult(BaseResponse<List<CloudFileInfoBean>> listBaseResponse){
                                if(listBaseResponse.isSuccess()){
                                    // A successful response hands its whole data list to the view,
                                    // empty or not; a failed one shows the server message instead.
                                    mRootView.showCloudFileListResult(listBaseResponse.getData());
                                }else {
                                    mRootView.showMessage(listBaseResponse.getMsg());
                                }
                            }
                        }
                );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected helpers are dropped after the base teardown; searchFiles reads application and
        // appManager, so it must not be called afterwards.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
