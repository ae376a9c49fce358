/*
 * Links fetching attendance for one promise id, tagged with Retrofit's @Field key iPromiseId, to
 * showing it: the Model's observable carries the AttendanceBean that showAttendance takes.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.promise.AttendanceBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface AttendanceContract {

    interface View extends IView {

        void showAttendance(AttendanceBean bean);

    }

    interface Model extends IModel {

        Observable<BaseResponse<AttendanceBean>> getAttendance(@Field("iPromiseId") String iPromiseId);

    }
}
