/*
 * Backs the home screen: the Model fetches weather by coordinates, the user profile and team
 * announcements by team id, and carousel maps, and the View shows each of these plus user info and
 * a loaded signal.
 */
package com.renvanix.teamofc.mvp.contract;

import android.app.Activity;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.entity.model.UserInfoBean;
import com.renvanix.teamofc.mvp.bean.TeamNewAnnounceBean;
import com.renvanix.teamofc.mvp.bean.WeatherBean;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapMainListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {

    interface View extends IView {

        void showCarouselMaps(List<CarouselMapMainListBean> listBeans);

        /**
         * Exposes the Activity hosting the View.
         */
        Activity getHostActivity();

        void showUserProfile(UserBean userBean);

        void showAnnouncements(List<TeamNewAnnounceBean> listBeans);

        void showUserInfo(UserInfoBean userInfoBean);

        void showWeather(WeatherBean weatherBean);

        void onHomeLoaded();
    }


    interface Model extends IModel {

        /**
         * Returns a bare WeatherBean, not wrapped in BaseResponse like the other calls; latitude
         * comes before longtitude, both as strings.
         */
        Observable<WeatherBean> requestWeather(String latitude, String longtitude);

        Observable<BaseResponse<UserBean>> requestUserProfile(String teamId);

        Observable<BaseResponse<List<TeamNewAnnounceBean>>> requestTeamAnnouncements(String teamId);

        Observable<BaseResponse<List<CarouselMapMainListBean>>> requestCarouselMaps();

    }
}
