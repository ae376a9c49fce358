/*
 * Loads a team structure for an id and passes it to the view, together with the caller's userType
 * and id. Loading is signalled in order: an explicit showLoading, then the applyLoadingDialog
 * transformer, then hideLoading when the stream completes. An unsuccessful response shows its msg,
 * and stream errors go to the RxErrorHandler.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.renvanix.teamofc.mvp.contract.AllTeamStructContract;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NTeamStructturePresenter extends BasePresenter<AllTeamStructContract.Model, AllTeamStructContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NTeamStructturePresenter(AllTeamStructContract.Model model, AllTeamStructContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * userType is not part of the request. It is carried through unchanged to showTeamStruct,
     * alongside the same id that was fetched.
     */
    public void requestTeamStructure(String userType, String id) {

        LogUtils.d(TAG, "requestTeamData():" + id);

        // Paired with hideLoading in onComplete. On a stream error onComplete does not run, so
        // that hideLoading is skipped.
        mRootView.showLoading();

        mModel.fetchTeamStruct(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllTeamStructBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllTeamStructBean> response) {
                        if (response.isSuccess()) {

                            /* 获取团队信息 */
                            AllTeamStructBean teamData = response.getData();

                            mRootView.showTeamStruct(userType, id, teamData);
                        } else {
                            mRootView.showMessage(response.getMsg());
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
