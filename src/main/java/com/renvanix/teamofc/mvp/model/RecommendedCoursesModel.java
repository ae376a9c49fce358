/*
 * Fetches the recommended course list for RecommendedCourseContract from the training Retrofit
 * service. It returns a BaseResponse Observable wrapping a list of RecommendedCourseListBean.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecommendedCourseListBean;
import com.renvanix.teamofc.mvp.api.TeamApiService.TrainingService;
import com.renvanix.teamofc.mvp.contract.RecommendedCourseContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class RecommendedCoursesModel extends BaseModel implements RecommendedCourseContract.Model {
    Gson gson;
    Application application;

    public RecommendedCoursesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * No parameters are sent, so this method offers no paging or filtering, and the caller
     * subscribes to the returned Observable to get the result.
     */
    @Override
    public Observable<BaseResponse<List<RecommendedCourseListBean>>> requestRecommendedCourses() {
        return mRepositoryManager.obtainRetrofitService(TrainingService.class).getRecommendedCourseList();
    }
}
