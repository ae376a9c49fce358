/*
 * Declares a room booking screen: the Model fetches purposes, fetches rooms by two int arguments
 * and submits a booking. The View receives purposes, rooms and an int booking status.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.conferenceroom.PurposeListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Desc 会议室预定
 */

public interface ConferenceRoomListContract {

    interface View extends IView {
        void showPurposes(List<PurposeListBean> purposes);

        void showRooms(List<RoomListBean> rooms);

        void showBookingStatus(int status);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<PurposeListBean>>> fetchPurposes();

        Observable<BaseResponse<List<RoomListBean>>> fetchRooms(int id, int from);

        /**
         * The first four arguments are all ints in purposeId, roomId, startTime, endTime order, so
         * a swapped pair still compiles; mark is the only string.
         */
        Observable<BaseResponse> submitRoomBooking(int purposeId, int roomId, int startTime, int endTime, String mark);
    }
}
