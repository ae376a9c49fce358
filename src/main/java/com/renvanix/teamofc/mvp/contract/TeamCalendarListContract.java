/*
 * Declares a team calendar list: the Model fetches entries between two dates and the View shows
 * the list.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.canlendar.TeamCalendarListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TeamCalendarListContract {

    interface View extends IView {
        void showCalendarList(List<TeamCalendarListBean> list);
    }

    interface Model extends IModel {

        /**
         * Both bounds are strings in start, end order; the date format is not fixed here.
         */
        Observable<BaseResponse<List<TeamCalendarListBean>>> fetchCalendarList(String dateStart, String dateEnd);
    }
}
