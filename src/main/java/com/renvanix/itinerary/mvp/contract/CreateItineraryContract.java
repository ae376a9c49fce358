package com.renvanix.itinerary.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.fetch.FetchUploadContract;
import com.renvanix.itinerary.mvp.bean.CreateCopyBean;
import com.renvanix.itinerary.mvp.bean.CreateTravelModel;
import com.renvanix.itinerary.mvp.bean.ItineraryMainBean;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Create and copy both take a CreateTravelModel. Model also inherits the upload calls of
 * FetchUploadContract.Model.
 */
public interface CreateItineraryContract {

    interface Model extends FetchUploadContract.Model {

        Observable<BaseResponse<ItineraryMainBean>> createItinerary(CreateTravelModel dayList);

        Observable<BaseResponse<CreateCopyBean>> copyItinerary(CreateTravelModel id);
    }


    interface View extends IView {

        /**
         * Only the copy result reaches the view; create has no View callback here.
         */
        void showCopyResult(CreateCopyBean bean);

    }

}
