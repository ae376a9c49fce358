/*
 * Fetches course list details by team id, library id and an int request code. The View's
 * showCourseListDetails takes a type name and a request code beside the bean, while
 * showCourseIndex takes only an index.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseListDetailsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CourseDetailsContract {

    interface View extends IView {

        void showCourseListDetails(String typeName, int requestCode, CourseListDetailsBean courseListDetailsBean);

        void showCourseIndex(int index);
    }

    interface Model extends IModel {

        Observable<BaseResponse<CourseListDetailsBean>> getCourseListDetails(String iTeamId, String iLibId, int iRequestCode);

    }
}
