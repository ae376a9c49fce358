/*
 * Wraps three CourseApi endpoints for a course's video page: the course detail by id, an
 * authorization for a course and section, and a play URL for a media id plus an auth string. The
 * model does not chain these calls. Each method returns its own Observable, and the caller
 * supplies authInfo to getPlayUrl. The Gson and Application fields are injected after construction
 * and nulled in onDestroy.
 */
package com.example.training.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.example.training.mvp.bean.AuthorizeTokenBean;
import com.example.training.mvp.bean.PlayUrlBean;
import com.example.training.mvp.bean.TrainingCourseDetailBean;
import com.example.training.mvp.contract.TrainingDetailContract;
import com.example.training.mvp.network.CourseApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class TrainingVideoDetailsModel extends BaseModel implements TrainingDetailContract.TrainingDetailModel {
    Gson gson;
    Application application;

    public TrainingVideoDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<TrainingCourseDetailBean>> getTrainingCourseDetail(int courseId) {
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).getCourseDetail(courseId);
    }

    @Override
    public Observable<BaseResponse<AuthorizeTokenBean>> getAuthorizeToken(int courseId, int sectionId) {
        // Both ids go unchanged to authorizeCourse. The result type is AuthorizeTokenBean, while
        // getPlayUrl takes its authInfo as a plain String, so any conversion between the two
        // happens in the caller.
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).authorizeCourse(courseId, sectionId);
    }

    @Override
    public Observable<BaseResponse<PlayUrlBean>> getPlayUrl(String mediaId, String authInfo) {
        // mediaId and authInfo are forwarded exactly as given. Nothing here checks them for null
        // or empty values.
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).getPlayUrl(mediaId, authInfo);
    }
}
