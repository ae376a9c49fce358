/*
 * A Model that creates a visit schedule from an AddVisitParam, and a View that declares nothing
 * beyond IView.
 */
package com.renvanix.customermgt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.customermgt.mvp.model.AddVisitParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ScheduleContract {

    interface Model extends IModel{

        Observable<BaseResponse> getCreateSchedule(AddVisitParam param);
    }

    interface View extends IView{

    }
}
