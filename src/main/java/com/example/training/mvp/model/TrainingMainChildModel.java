/*
 * Loads one page of a course list for a given id through the CourseApi Retrofit service from the
 * repository manager. The Gson and Application fields are set from outside after construction and
 * nulled in onDestroy.
 */
package com.example.training.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.example.training.mvp.bean.CourseListBean;
import com.example.training.mvp.contract.CoursePageContract;
import com.example.training.mvp.network.CourseApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class TrainingMainChildModel extends BaseModel implements CoursePageContract.CoursePageModel {
    Gson gson;
    Application application;

    public TrainingMainChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<CourseListBean>>> getCoursePageList(int id, int indexPage, int pageSize) {
        // The service is fetched per call, and the arguments go unchanged to listCourses, the same
        // endpoint MorningMeetingModel uses, so both return the same response type.
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).listCourses(id, indexPage, pageSize);
    }
}
