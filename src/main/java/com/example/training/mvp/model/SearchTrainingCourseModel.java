/*
 * Runs a course search by name through the CourseApi Retrofit service from the repository manager.
 * The Gson and Application fields are filled after construction and released in onDestroy once the
 * superclass teardown has run.
 */
package com.example.training.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.example.training.mvp.bean.SearchTrainingCourseBean;
import com.example.training.mvp.contract.SearchCourseContract;
import com.example.training.mvp.network.CourseApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class SearchTrainingCourseModel extends BaseModel implements SearchCourseContract.SearchCourseModel {

    Gson gson;
    Application application;

    public SearchTrainingCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<SearchTrainingCourseBean>>> searchCourses(String name) {
        // The name is passed to the service exactly as given: no trimming, empty check or null
        // check happens here. The service is looked up again on each call.
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).searchCourses(name);
    }
}
