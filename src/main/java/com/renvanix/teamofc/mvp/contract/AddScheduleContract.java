/*
 * Pairs a View that shows a ScheduleListBean with a Model whose saveSchedule sends one and emits a
 * BaseResponse with no typed payload.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddScheduleContract {

    interface View extends IView {

        void showSchedule(ScheduleListBean scheduleListBean);

    }

    interface Model extends IModel {

        Observable<BaseResponse> saveSchedule(ScheduleListBean scheduleListBean);

    }
}
