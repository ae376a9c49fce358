/*
 * Provides course video details, section lists and notices by forwarding each call to the course
 * Retrofit service. The methods do not depend on one another, so a presenter may call them in any
 * order. Each returns the service Observable without mapping, so results and errors reach whoever
 * subscribes.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.NoticeBuyBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.renvanix.teamofc.mvp.contract.CourseVideoDetailsContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class CourseVideoDetailsModel extends BaseModel implements CourseVideoDetailsContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CourseVideoDetailsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<CourseVideoDetailsBean>> fetchCourseDetails(String medias, String course_id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CourseService.class)
                .getCourseVideoDetails(medias, course_id);
    }

    @Override
    public Observable<BaseResponse<SectionListBean>> fetchSections(String medias, String course_id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CourseService.class)
                .getCourseSectionList(medias,course_id);
    }

    @Override
    public Observable<BaseResponse<List<NoticeBuyBean>>> fetchNotices(String course_id, String section_id) {
        // Notices need both course_id and section_id, so a caller must know the current section
        // before asking for them.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CourseService.class)
                .getNotice(course_id,section_id);
    }
}
