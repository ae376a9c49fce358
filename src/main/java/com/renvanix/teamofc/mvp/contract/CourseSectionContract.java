/*
 * Three Model calls, each keyed by the same pair of an id and a team id, fetch a course's video
 * info, its sections and a list of NoticeBuyBean notices, and each result has its own View
 * callback. Only showCourseVideoInfo also takes a request code. getCourseVideoInfo accepts no
 * request code, so the caller must supply that value itself.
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

public interface CourseSectionContract {

    interface View extends IView {

        void showCourseVideoInfo(CourseVideoDetailsBean mCourseVideoDetailsBean, int requestCode);

        void showCourseSectionsInfo(SectionListBean mSectionListBean);

        void showCourseNoticeList(List<NoticeBuyBean> noticeBuyBeans);

    }

    interface Model extends IModel {

        Observable<BaseResponse<CourseVideoDetailsBean>> getCourseVideoInfo(String iId, String iTeamId);

        Observable<BaseResponse<SectionListBean>> getCourseSectionsInfo(String iId, String iTeamId);

        Observable<BaseResponse<List<NoticeBuyBean>>> getCourseNoticeList(String iId, String iTeamId);

    }
}
