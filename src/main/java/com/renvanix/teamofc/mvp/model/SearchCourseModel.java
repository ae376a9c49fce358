/*
 * Searches courses for the course search screen with a single call to CourseService.searchCourse
 * and returns its Observable list of SearchCourseBean.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.wosheng.SearchCourseBean;
import com.renvanix.teamofc.mvp.contract.CourseSearchContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class SearchCourseModel extends BaseModel implements CourseSearchContract.Model {
    Gson gson;
    Application application;

    public SearchCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * All four arguments go straight to searchCourse in this order: search text, next month,
     * previous month, then the int type. Nothing is validated or formatted here, so an empty
     * search text or month string is sent as it is.
     */
    @Override
    public Observable<BaseResponse<List<SearchCourseBean>>> requestCourseSearch(String searchTxt, String nextMonth,
                                                                                String prevMonth, int type) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CourseService.class).searchCourse(searchTxt, nextMonth, prevMonth, type);
    }
}
