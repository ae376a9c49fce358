/*
 * Pages through course list details for CourseDetailsContract. Each call asks the repository
 * manager for CourseService and returns getCourseList's Observable unchanged. gson and application
 * are injected and later cleared by onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseListDetailsBean;
import com.renvanix.teamofc.mvp.contract.CourseDetailsContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class TrainingDetailsItemModel extends BaseModel implements CourseDetailsContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TrainingDetailsItemModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * typeId, keyword and page are forwarded as given; page is not range-checked, so any paging
     * rule is enforced by the service.
     */
    @Override
    public Observable<BaseResponse<CourseListDetailsBean>> getCourseListDetails(String typeId, String keyword, int page) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CourseService.class).getCourseList(typeId, keyword, page);
    }

}
