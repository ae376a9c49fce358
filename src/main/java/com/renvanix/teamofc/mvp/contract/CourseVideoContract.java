/*
 * Fetches course video details by id and team id, and a section list by course id and team id.
 * showCourseSection takes an extra int type beside the SectionListBean, which getCourseSectionList
 * does not return, so the caller must supply it.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CourseVideoContract {

    interface View extends IView {

        void showCourseVideoDetails(CourseVideoDetailsBean courseVideoDetailsBean);

        void showCourseSection(SectionListBean sectionListBean, int type);

    }

    interface Model extends IModel {

        Observable<BaseResponse<CourseVideoDetailsBean>> getCourseVideoDetails(String iId, String iTeamId);

        Observable<BaseResponse<SectionListBean>> getCourseSectionList(String iCourseId,String iTeamId);

    }
}
