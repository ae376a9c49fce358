/*
 * Manages banners for a list screen, with Model calls to delete, change the status of, or add a
 * banner, and View callbacks for each result plus an error.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.carousemap.AddBannerParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BannerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showBannerError();

        void showBannerUpdated();

        void showBannerAdded();

        void showBannerRemoved();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Deletes the banner with this id; updateBannerStatus checks a link.
         */
        Observable<BaseResponse> deleteBanner(int index);

        /**
         * Identifies the banner by a String Id, while deleteBanner takes an int index.
         */
        Observable<BaseResponse> updateBannerStatus(String Id);

        Observable<BaseResponse> addBanner(AddBannerParam param);
    }
}
