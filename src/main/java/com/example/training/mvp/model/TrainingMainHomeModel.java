/*
 * Supplies the two lists a course overview needs, the course categories and the recommended
 * courses, each from its own CourseApi endpoint obtained through the repository manager. The two
 * calls take no arguments and do not depend on each other. The Gson and Application fields are
 * filled after construction and cleared in onDestroy.
 */
package com.example.training.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecommendedCourseListBean;
import com.example.training.mvp.bean.CourseSortListBean;
import com.example.training.mvp.contract.CourseSortContract;
import com.example.training.mvp.network.CourseApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class TrainingMainHomeModel extends BaseModel implements CourseSortContract.CourseSortModel {
    Gson gson;
    Application application;

    public TrainingMainHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<CourseSortListBean>>> getCourseSortList() {
        // Each call fetches the Retrofit service again and returns its own Observable. Nothing is
        // cached or shared between this method and getRecommendedCourseList.
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).listCourseCategories();
    }

    @Override
    public Observable<BaseResponse<List<RecommendedCourseListBean>>> getRecommendedCourseList() {
        // This list uses the RecommendedCourseListBean type from the common package, not the
        // training module's own beans.
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).listRecommendedCourses();
    }
}
