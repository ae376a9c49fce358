/*
 * Feeds the course-section screen with three course-service requests: video info, the section
 * list, and the notices for a course and section. The first two reach the same service methods
 * that the other course models in this package call, only under this contract's method names. Each
 * method returns the Retrofit Observable as is, so a request starts only when it is subscribed.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.NoticeBuyBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.renvanix.teamofc.mvp.contract.CourseSectionContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class AutioMainHomeModel extends BaseModel implements CourseSectionContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public AutioMainHomeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<CourseVideoDetailsBean>> getCourseVideoInfo(String medias, String courseId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CourseService.class).getCourseVideoDetails(medias,courseId);
    }

    @Override
    public Observable<BaseResponse<SectionListBean>> getCourseSectionsInfo(String courseId, String sectionId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CourseService.class).getCourseSectionList(courseId, sectionId);
    }

    @Override
    public Observable<BaseResponse<List<NoticeBuyBean>>> getCourseNoticeList(String course_id, String section_id) {
        // Unlike the two calls above, this one yields a list of beans inside the response wrapper,
        // so callers must handle an empty or absent list.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CourseService.class).getNotice(course_id, section_id);
    }
}
