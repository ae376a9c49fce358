/*
 * Serves the course video contract by forwarding two lookups to the course Retrofit service: the
 * video details for a course plus a medias value, and the section list for a course and section.
 * The class adds nothing to either response; callers subscribe to the returned Observables and
 * receive either the wrapped beans or the request's error.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.renvanix.teamofc.mvp.contract.CourseVideoContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AudioDetailModel extends BaseModel implements CourseVideoContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public AudioDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<CourseVideoDetailsBean>> getCourseVideoDetails(String medias,  String course_id) {
        // The arguments keep the contract's order, with medias first, matching the parameter order
        // of the service method.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CourseService.class).getCourseVideoDetails(medias,  course_id);
    }

    @Override
    public Observable<BaseResponse<SectionListBean>> getCourseSectionList(String course_id, String section_id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CourseService.class).getCourseSectionList(course_id, section_id);
    }
}
