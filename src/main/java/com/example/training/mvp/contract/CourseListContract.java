/*
 * Pairs a model that fetches a course list as an Observable of a wrapped list, keyed by three
 * ints, with a view that receives either the list and a message or an error.
 */
package com.example.training.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.example.training.mvp.bean.CourseListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CourseListContract{
    interface CourseListModel extends IModel{
        Observable<BaseResponse<List<CourseListBean>>> getCourseList(int parentId, int recommend, int cateId);
    }

    interface CourseListView extends IView{
        void showCourseList(String message, List<CourseListBean> courseListBeans);

        void showCourseListError(Throwable e);
    }


}
