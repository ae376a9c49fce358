/*
 * Supplies the list of course types for CourseTypeContract. It fetches CourseService from the
 * repository manager per call and returns getCourseTypeList's Observable unchanged. Injected gson
 * and application fields are dropped in onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.train.CourseTypeListBean;
import com.renvanix.teamofc.mvp.contract.CourseTypeContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class TrainingCentreMainModel extends BaseModel implements CourseTypeContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TrainingCentreMainModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no parameters, so every call issues the same request; results are not cached here.
     */
    @Override
    public Observable<BaseResponse<List<CourseTypeListBean>>> requestCourseTypes() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CourseService.class).getCourseTypeList();
    }
}
