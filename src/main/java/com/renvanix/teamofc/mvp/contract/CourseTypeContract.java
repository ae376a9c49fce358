/*
 * Defines a course type list: the Model fetches all course types with no arguments, and the View
 * is given the unwrapped list of CourseTypeListBean.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.train.CourseTypeListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CourseTypeContract {
    interface View extends IView {

        void showCourseTypes(List<CourseTypeListBean> arrayList);
    }


    interface Model extends IModel {

        Observable<BaseResponse<List<CourseTypeListBean>>> requestCourseTypes();
    }
}
