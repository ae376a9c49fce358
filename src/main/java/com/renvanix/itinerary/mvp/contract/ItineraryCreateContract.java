/*
 * Contract for adding itinerary entries. Model has one create call for each of the four request
 * beans, and each call returns an Observable of an untyped BaseResponse. View only needs close, so
 * success leads the screen to shut rather than to render data.
 */
package com.renvanix.itinerary.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.itinerary.mvp.bean.CreateLocationItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateOtherItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateReadyItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateTrafficItineraryModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ItineraryCreateContract {

    interface Model extends IModel {
        /**
         * The response carries no typed body, so callers learn only what BaseResponse itself
         * holds.
         */
        Observable<BaseResponse> createTrafficItinerary(CreateTrafficItineraryModel model);

        Observable<BaseResponse> createLocationItinerary(CreateLocationItineraryModel model);

        Observable<BaseResponse> createOtherItinerary(CreateOtherItineraryModel model);

        Observable<BaseResponse> createReadyItinerary(CreateReadyItineraryModel model);
    }


    interface View extends IView {
        /**
         * The sole View callback here.
         */
        void close();
    }

}
