/*
 * Declares paged model fetches for hot locations and car addresses, each taking a page, a from
 * value and a search string. Each has a View method that takes the matching bean list.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.CarAdressListBean;
import com.renvanix.salestls.mvp.bean.HotLocationBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HotLocationContract {
    interface View extends IView {
        void showHotLocations(List<HotLocationBean> list);
        void showCarAddressList(List<CarAdressListBean> list);
    }

    interface Model extends IModel {
        /**
         * Argument order here is page, from, search, but fetchCarAddressList uses search, page,
         * from. Arguments must be reordered when switching between the two calls.
         */
        Observable<BaseResponse<List<HotLocationBean>>> fetchHotLocations(int page, int from, String search);
        Observable<BaseResponse<List<CarAdressListBean>>> fetchCarAddressList(String search, int page, int from);
    }
}
