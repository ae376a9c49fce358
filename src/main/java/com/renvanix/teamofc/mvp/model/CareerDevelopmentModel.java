/*
 * Requests the career development path for a position from the team-structure service and returns
 * one wrapped path bean rather than a list. It keeps no state beyond two references, which it
 * clears on destroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.CareeDevelopmentPathBean;
import com.renvanix.teamofc.mvp.contract.CareerPathContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class CareerDevelopmentModel extends BaseModel implements CareerPathContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CareerDevelopmentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<CareeDevelopmentPathBean>> getCareerDevelopmentPath(String position_id) {
        // The service is fetched from the repository manager at call time instead of being held in
        // a field.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TeamStructService.class)
                .getCareerPath(position_id);
    }
}
