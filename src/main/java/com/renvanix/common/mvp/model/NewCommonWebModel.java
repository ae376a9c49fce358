/*
 * Supplies the convert request by fetching a UserConvertApi service from the repository manager
 * and calling it with the given opType. gson and application are filled by
 * NewCommonWebModel_MembersInjector after construction and set back to null in onDestroy.
 */
package com.renvanix.common.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.mvp.api.UserConvertApi;
import com.renvanix.common.mvp.contract.NewCommonWebContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class NewCommonWebModel extends BaseModel implements NewCommonWebContract.NewCommonWebContractModel {

    Gson gson;
    Application application;

    public NewCommonWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson=null;
        this.application=null;
    }

    @Override
    public Observable<BaseResponse<UserBean>> convert(String opType) {
        // Fetches the service on each call and returns the Observable without subscribing to it.
        return mRepositoryManager.obtainRetrofitService(UserConvertApi.class).convert(opType);
    }
}
