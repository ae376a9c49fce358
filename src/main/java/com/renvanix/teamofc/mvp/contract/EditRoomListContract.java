/*
 * Declares a room editing list: the Model fetches editable rooms and deletes one by int id. The
 * View shows the list, the removed id or an error.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.conferenceroom.EditRoomListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EditRoomListContract {

    interface View extends IView {
        void showEditRooms(List<EditRoomListBean> editRooms);

        /**
         * Takes an int room id, the same type deleteRoom accepts.
         */
        void onDeleted(int deletedRoomId);

        void showError(Throwable e);

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<EditRoomListBean>>> fetchEditRooms();

        Observable<BaseResponse> deleteRoom(int roomId);

    }
}
