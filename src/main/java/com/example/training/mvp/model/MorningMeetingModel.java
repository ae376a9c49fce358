/*
 * Fetches one page of a course list by delegating to the CourseApi Retrofit service that the
 * repository manager provides. The Gson and Application fields are filled after construction and
 * cleared again in onDestroy, after the superclass teardown.
 */
package com.example.training.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.example.training.mvp.bean.CourseListBean;
import com.example.training.mvp.contract.CourseListContract;
import com.example.training.mvp.network.CourseApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MorningMeetingModel extends BaseModel implements CourseListContract.CourseListModel {
    Gson gson;
    Application application;

    public MorningMeetingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<CourseListBean>>> getCourseList(int id, int indexPage, int pageSize) {
        // The service is obtained on every call, and id, indexPage and pageSize go unchanged to
        // listCourses. TrainingMainChildModel makes the same call.
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).listCourses(id, indexPage, pageSize);
    }
}
