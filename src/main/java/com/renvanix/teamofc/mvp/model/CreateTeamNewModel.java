/*
 * Handles team creation on top of FetchUploadModel rather than the plain base model, adding two
 * requests. One creates a team from a company id, a category and a head image URL through the team
 * Retrofit service and returns the new team bean. The other lists companies through the shared
 * CommentService, passing the fixed argument "auth".
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.utils.fetch.FetchUploadModel;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.contract.TeamCompanyContract;

import io.reactivex.Observable;

import java.util.List;

public class CreateTeamNewModel extends FetchUploadModel implements TeamCompanyContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CreateTeamNewModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<TeamBean>> fetchTeam(String company_id, String category, String head_url) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TeamService.class).createTeam(company_id,category,head_url);
    }

    @Override
    public Observable<BaseResponse<List<CompanyListBean>>> fetchCompanies() {
        // The "auth" argument is hard-coded, so callers cannot request the company list with any
        // other value.
        return mRepositoryManager.obtainRetrofitService(CommentService.class).getCompanyList("auth");
    }
}
