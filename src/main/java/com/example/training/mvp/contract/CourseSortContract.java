/*
 * The model exposes two argument-free Observable fetches, one for sort categories and one for
 * recommended courses, each wrapped in BaseResponse; the view has a matching callback for each
 * list and no error callback.
 */
package com.example.training.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecommendedCourseListBean;
import com.example.training.mvp.bean.CourseSortListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CourseSortContract {

    interface CourseSortView extends IView{
        void showCourseSortList(List<CourseSortListBean> list);

        void showRecommendedCourseList(List<RecommendedCourseListBean> list);
    }

    interface CourseSortModel extends IModel{
        Observable<BaseResponse<List<CourseSortListBean>>> getCourseSortList();

        Observable<BaseResponse<List<RecommendedCourseListBean>>> getRecommendedCourseList();
    }


}
