/*
 * Declares a conference-room application list: the Model fetches rooms, then the applications for
 * one room in a time window. The View shows rooms, the list under a room name, or an error.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ConferenceRoomApplyListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ConferenceRoomApplyListContract {

    interface View extends IView {

        void showRooms(List<RoomListBean> rooms);

        void showApplyList(String roomName, List<ConferenceRoomApplyListBean> applyLists);

        void showError(Throwable e);

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<RoomListBean>>> fetchRooms();

        /**
         * roomId is an int while both time bounds are strings, in start then end order; swapping
         * the two strings still compiles.
         */
        Observable<BaseResponse<List<ConferenceRoomApplyListBean>>> fetchApplyList(int roomId, String startTime, String endTime);
    }
}
