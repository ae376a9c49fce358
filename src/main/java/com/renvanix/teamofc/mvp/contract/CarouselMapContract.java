/*
 * Lists and deletes carousel map entries: the whole list arrives as one CarouselMapManageListBean
 * for showCarouselMapList, and hideCarouselMapList is a separate callback with no data.
 * deleteCarouselMap takes an id and emits an untyped BaseResponse.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapManageListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CarouselMapContract {

    interface View extends IView {

        void showCarouselMapList(CarouselMapManageListBean carouselMapManageListBean);

        void hideCarouselMapList();
    }

    interface Model extends IModel {

        Observable<BaseResponse<CarouselMapManageListBean>> getCarouselMapList();

        Observable<BaseResponse> deleteCarouselMap(String mapId);

    }
}
