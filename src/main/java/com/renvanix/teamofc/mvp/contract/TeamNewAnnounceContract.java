/*
 * Declares a team announcement list: the Model fetches announcements by user id, and the View
 * shows them and gets a load notice.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.TeamNewAnnounceBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TeamNewAnnounceContract {

    interface View extends IView {
        void showAnnouncements(List<TeamNewAnnounceBean> announcements);

        /**
         * Takes no arguments; it only signals that loading finished.
         */
        void onLoaded();
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<TeamNewAnnounceBean>>> fetchAnnouncements(String userId);
    }
}
