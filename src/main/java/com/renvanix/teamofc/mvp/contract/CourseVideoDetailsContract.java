/*
 * Declares a course video detail screen whose Model makes three separate requests, course details,
 * sections and notices, each keyed by course and user id. The View has one callback per result,
 * with details arriving alongside an int status.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.NoticeBuyBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CourseVideoDetailsContract {

    interface View extends IView {
        void showCourseDetails(CourseVideoDetailsBean entity, int status);

        void showNotices(List<NoticeBuyBean> list);

        void showSections(SectionListBean entity);
    }

    interface Model extends IModel {
        /**
         * All three fetches take courseId then userId, both Strings, so swapping them compiles
         * unnoticed.
         */
        Observable<BaseResponse<CourseVideoDetailsBean>> fetchCourseDetails(String courseId, String userId);

        Observable<BaseResponse<SectionListBean>> fetchSections(String courseId, String userId);

        Observable<BaseResponse<List<NoticeBuyBean>>> fetchNotices(String courseId, String userId);
    }
}
