/*
 * Declares a paged appointment fetch bounded by start and end strings. The view extends ErrorView
 * rather than IView and receives the whole BaseResponse, not just the list.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.personalcnt.mvp.bean.MyAppointmentBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MyAppointmentContract {
    interface Model extends IModel {
        Observable<BaseResponse<List<MyAppointmentBean>>> fetchAppointments(int page,String start,String end);
    }

    interface View extends ErrorView {
        void showAppointments(BaseResponse<List<MyAppointmentBean>> data);
    }
}
