/*
 * Presenter that makes one request, fetching the team VIP information through its model. The
 * observable is composed with RxTransformers.applyLoading for the view and subscribed with an
 * ErrorHandleSubscriber built on mErrorHandler. On success the TeamVipInfoBean goes to the view,
 * and on any other answer only the server's message is shown. No data is kept between calls.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.TeamVipInfoBean;
import com.renvanix.personalcnt.mvp.contract.TeamVipInfoContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Team VIP tab: loads the team membership (expiry, seats).
 */
public class MenberWelfareTeamPresenter extends BasePresenter<TeamVipInfoContract.Model, TeamVipInfoContract.View> {
    /**
     * These fields are not set in the code shown. onDestroy clears them after the base teardown.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MenberWelfareTeamPresenter(TeamVipInfoContract.Model model, TeamVipInfoContract.View rootView) {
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
     * Each call subscribes anew and reads mErrorHandler at that moment, so a call after onDestroy
     * hands null to the subscriber. A failed response never reaches showTeamVipInfo.
     */
    public void getTeamVipInfo() {
        mModel.fetchTeamVipInfo()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TeamVipInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TeamVipInfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showTeamVipInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
