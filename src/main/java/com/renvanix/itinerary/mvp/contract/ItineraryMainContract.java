/*
 * Contract for the itinerary list screen. Model fetches travel lists by title, or page by page
 * with overdue, page and delete-size inputs, and deletes one travel by id. View, an ErrorView,
 * shows list results and reports deletions by index.
 */
package com.renvanix.itinerary.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.itinerary.mvp.bean.ItineraryMainBean;
import com.renvanix.itinerary.mvp.bean.TravellistBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public interface ItineraryMainContract {

    interface Model extends IModel {
        /**
         * Title-only lookup, returning the same TravellistBean type as the paged call.
         */
        Observable<BaseResponse<TravellistBean>> getTravelList( @Field("sTitle")String sTitle);

        /**
         * iOverdue and iPage are Strings, while iDelSize is an int.
         */
        Observable<BaseResponse<TravellistBean>> getTravelListPage(@Field("iOverdue")String iOverdue, @Field("iPage")String iPage, @Field("iDelSize")int iDelSize, @Field("sTitle")String sTitle);

        Observable<BaseResponse> deleteTravel(@Field("iTravelId")String iTravelId);
    }


    /**
     * Extends ErrorView instead of IView.
     */
    interface View extends ErrorView {
        /**
         * Takes a scrollId with the raw TravellistBean and a separate list of ItineraryMainBean.
         */
        void showTravelList(int scrollId, TravellistBean travellistBean, List<ItineraryMainBean> beanList);

        /**
         * Gets the index of the removed entry rather than its id.
         */
        void onDeleteSuccess(int index);
    }

}
