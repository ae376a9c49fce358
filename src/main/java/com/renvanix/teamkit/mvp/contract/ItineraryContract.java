/*
 * Defines the MVP pair for itineraries. The model fetches one itinerary detail, typed as
 * CardDetailBean, and a paged list. The view shows the detail and receives the list together with
 * its page number.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.entity.bean.ItineraryListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ItineraryContract {
    interface ItineraryView extends IView {
        void showItineraryDetail(CardDetailBean itineraryDeatilBean);

        void showItineraryList(ItineraryListBean result, int pageNum);
    }

    interface ItineraryModel extends IModel {
        /****
         * 行程信息详情
         */
        Observable<BaseResponse<CardDetailBean>> getItineraryDetail(String id);

        /**
         * A paged query: pageSize and pageNum select the page, and status and projectId are sent
         * with it. The view gets pageNum back through showItineraryList.
         */
        Observable<BaseResponse<ItineraryListBean>> getItineraryList(int status,int pageSize, int pageNum,String projectId);
    }
}
