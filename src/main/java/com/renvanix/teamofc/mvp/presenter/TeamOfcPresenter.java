/*
 * Backs the team office home screen. It fetches carousel banners, the user profile, weather and
 * team announcements from the home model, and reads the current user locally when switching teams.
 * Every network method adds a view-bound loading transformer and subscribes with an error-handling
 * subscriber whose raw Object emission is cast to the expected type. loadNewAnnounces keeps
 * lastSwitchTime across calls to throttle requests, and it proceeds only when the logged-in user
 * belongs to at least one team. Injected helpers are released in onDestroy.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.entity.model.UserInfoBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TQAMenusBean;
import com.renvanix.teamofc.mvp.bean.TeamNewAnnounceBean;
import com.renvanix.teamofc.mvp.bean.WeatherBean;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapMainListBean;
import com.renvanix.teamofc.mvp.contract.HomeContract;
import com.renvanix.teamofc.mvp.ui.adapter.TOABannerAdapter;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TeamOfcPresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    List<TQAMenusBean> tqaMenus;
    @Inject
    List<Integer> bannerResIds;
    @Inject
    BaseRecyAdapter recyAdapter;
    @Inject
    TOABannerAdapter bannerAdapter;
    /**
     * Time in milliseconds of the last announcement request that was actually sent. Starting at 0
     * lets the first call pass the throttle.
     */
    private long lastSwitchTime = 0L;

    @Inject
    public TeamOfcPresenter(HomeContract.Model model, HomeContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }


    public void loadOABanner() {
        com.jess.arms.utils.LogUtils.debugInfo(TAG, "requestOABannerData()");
        List<Integer> resIds = new ArrayList<>();
        resIds.add(R.drawable.office_banner);
        mModel.requestCarouselMaps()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<List<CarouselMapMainListBean>>) o);
                    }

                    // Success shows the carousel list and any other response shows the server's
                    // message, so the view gets exactly one of the two calls per response.
                    public void handleResponse(BaseResponse<List<CarouselMapMainListBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showCarouselMaps(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden explicitly only on normal completion. The error path
                        // below only logs after the base handler, because RxJava calls either
                        // onComplete or onError, not both.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("ttt", e.toString());
                    }
                });
    }

    /**
     * No network call is made. The current user comes from UserHelper and is shown only when one
     * exists, so a missing user leaves the view unchanged.
     */
    public void switchTeam() {
        com.jess.arms.utils.LogUtils.debugInfo(TAG, "switchTeam()");
        UserInfoBean teamBean = UserHelper.getCurrentUser();
        if (teamBean != null) {
            mRootView.showUserInfo(teamBean);
        }
    }


    /**
     * userId goes straight to the model's profile request. Success shows the returned profile, and
     * a failed response shows the server message.
     */
    public void loadUserInfo(String userId) {
        mModel.requestUserProfile(userId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<UserBean>) o);
                    }

                    public void handleResponse(BaseResponse<UserBean> response) {
                        if (response.isSuccess()) {
                            if (response != null) {
                                mRootView.showUserProfile(response.getData());
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadWeather() {
        // Route the "douban" domain key to the weather service
        RetrofitUrlManager.getInstance().putDomain("douban", System.getProperty("app.server.url", "https://free-api.heweather.com"));
        mModel.requestWeather("YOUR_HEWEATHER_API_KEY", "auto_ip")
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // Weather arrives as a bare WeatherBean rather than a BaseResponse, so
                        // there is no success flag and every emission is shown.
                        handleWeather((WeatherBean) o);
                    }

                    public void handleWeather(WeatherBean weatherBean) {
                        mRootView.showWeather(weatherBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadNewAnnounces(String teamId) {
        // With no logged-in user, or a user with an empty team list, there is nothing to fetch.
        // The view is told the home load finished, and neither a request nor a throttle update
        // happens.
        if (UserManager.getInstance().getUserInfo() == null
                || UserManager.getInstance().getUserInfo().getTeam() == null
                || UserManager.getInstance().getUserInfo().getTeam().size() == 0) {
            mRootView.onHomeLoaded();
            return;
        }
        long curTime = System.currentTimeMillis();
        // Ignore repeated requests within 1.2 seconds
        if (curTime - lastSwitchTime > 1200) {
            lastSwitchTime = curTime;
            mModel.requestTeamAnnouncements(teamId)
                    .compose(RxTransformers.applyLoading(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object o) {
                            handleResponse((BaseResponse<List<TeamNewAnnounceBean>>) o);
                        }

                        public void handleResponse(BaseResponse<List<TeamNewAnnounceBean>> response) {
                            // This handler has no success branch: every response reaches
                            // showAnnouncements with its data as it is, null included.
                            List<TeamNewAnnounceBean> data = response.getData();
                            mRootView.showAnnouncements(data);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the four framework helpers are cleared here; the injected lists and adapters keep
        // their references.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
