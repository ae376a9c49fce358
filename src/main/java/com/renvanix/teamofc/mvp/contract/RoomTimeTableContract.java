/*
 * Declares a room timetable: the Model fetches the room list and then one room's timetable for a
 * date. The View shows each.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.TimeTableBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RoomTimeTableContract {

    interface View extends IView {

        void showRooms(List<RoomListBean> rooms);

        void showTimeTable(TimeTableBean timeTables);

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<RoomListBean>>> fetchRooms();

        /**
         * Both arguments are strings in date, roomId order, so a swapped call still compiles.
         */
        Observable<BaseResponse<TimeTableBean>> fetchTimeTable(String date, String roomId);
    }
}
