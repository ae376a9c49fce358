/*
 * Declares a home news feed: the Model fetches a list of HomeNewsBean and the View shows it.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.HomeNewsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeNewsContract {

    interface View extends IView {
        /**
         * Despite its name, message holds the whole news list.
         */
        void showHomeNews(List<HomeNewsBean> message);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<HomeNewsBean>>> fetchHomeNews();
    }
}
