/*
 * Same shape as CourseListContract: the model fetches a wrapped course list by parentId, recommend
 * and cateId as an Observable, and the view receives either the list with a message or a
 * Throwable.
 */
package com.example.training.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.example.training.mvp.bean.CourseListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CoursePageContract {
    interface CoursePageView extends IView{
        void showCoursePageList(String message, List<CourseListBean> recommendCourseBeans);

        void showCoursePageError(Throwable th);
    }

    interface CoursePageModel extends IModel{
        Observable<BaseResponse<List<CourseListBean>>> getCoursePageList(int parentId, int recommend, int cateId);

    }
}
