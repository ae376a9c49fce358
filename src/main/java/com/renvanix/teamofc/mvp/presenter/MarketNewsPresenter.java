/*
 * Loads team announcements into a view. It first checks that the current user, read from the
 * UserManager singleton, belongs to at least one team. If not, it tells the view loading is over
 * and sends no request. Otherwise it fetches the announcements for teamId under applyLoading and
 * hands the list to the view.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.TeamNewAnnounceBean;
import com.renvanix.teamofc.mvp.contract.TeamNewAnnounceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description 最新经济新闻Presenter
 */
public class MarketNewsPresenter extends BasePresenter<TeamNewAnnounceContract.Model,
        TeamNewAnnounceContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MarketNewsPresenter(TeamNewAnnounceContract.Model model, TeamNewAnnounceContract.View view) {
        super(model, view);
    }

    /**
     * The guard checks only whether the user has any team; teamId itself is never compared with
     * the user's teams.
     */
    public void loadMarketNews(String teamId) {
        // Users without a team get no announcements
        if (UserManager.getInstance().getUserInfo() == null || UserManager.getInstance().getUserInfo().getTeam() == null
                || UserManager.getInstance().getUserInfo().getTeam().size() == 0) {
            // In this path onLoaded is the view's only callback, since no request and no loading
            // transformer are involved.
            mRootView.onLoaded();
            return;
        }

        // Errors go to errorHandler, and a null UserManager user has already returned before this
        // point.
        mModel.fetchAnnouncements(teamId).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TeamNewAnnounceBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TeamNewAnnounceBean>> response) {
                        handleMarketNews(response);
                    }

                    // There is no isSuccess check, so whatever getData returns, including on a
                    // refused response, is passed to showAnnouncements.
                    public void handleMarketNews(BaseResponse<List<TeamNewAnnounceBean>> response) {
                        List<TeamNewAnnounceBean> data = response.getData();
                        mRootView.showAnnouncements(data);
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
