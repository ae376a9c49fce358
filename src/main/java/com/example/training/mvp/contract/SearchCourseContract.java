/*
 * The model searches courses by a keyword string and returns an Observable of a wrapped result
 * list; the view has a single callback for the list and no error method.
 */
package com.example.training.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.example.training.mvp.bean.SearchTrainingCourseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchCourseContract {
    interface SearchCourseView extends IView{
        void showSearchResult(List<SearchTrainingCourseBean> list);
    }

    interface SearchCourseModel extends IModel{
        Observable<BaseResponse<List<SearchTrainingCourseBean>>> searchCourses(String keywords);
    }
}
