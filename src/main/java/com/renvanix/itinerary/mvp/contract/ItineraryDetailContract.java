/*
 * Contract for the itinerary detail screen. Model loads a detail by id, saves the item list, and
 * removes one item by id and type. View receives the loaded detail, single-item updates and date
 * moves.
 */
package com.renvanix.itinerary.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.itinerary.mvp.bean.AItemList;
import com.renvanix.itinerary.mvp.bean.ItineraryDetatilBean;
import com.renvanix.itinerary.mvp.bean.TravelItemListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface ItineraryDetailContract {

    interface Model extends IModel {
        Observable<BaseResponse<ItineraryDetatilBean>> getItineraryDetail(String id);

        /**
         * The whole item list travels as a single String under "aItemList", beside the travel id.
         */
        Observable<BaseResponse> saveItemList(@Field("iTravelId") String id,@Field("aItemList")String itemList);

        /**
         * Takes the item's type as well as its id.
         */
        Observable<BaseResponse> removeItem(String itemId, int iType);
    }


    interface View extends IView {
        void showItineraryDetail(ItineraryDetatilBean bean);

        /**
         * Reports a position, the changed AItemList, its TravelItemListBean, whether the date
         * changed, and an int addType.
         */
        void onItemUpdated(int posi,AItemList list,TravelItemListBean travelItemListBean, boolean dateChange, int addType);

        /**
         * Three ints named day, to and from.
         */
        void onDateUpdated(int day,int to,int from);
    }

}
