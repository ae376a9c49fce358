/*
 * Model behind ExtractContract: fetchApply loads ExtractApplyBean data from getExtractApplyInfo,
 * and fetchSucc calls submitExtract for an ExtractSuccBean result. Each returns the Retrofit
 * Observable without transformation.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.ExtractApplyBean;
import com.renvanix.personalcnt.mvp.bean.ExtractSuccBean;
import com.renvanix.personalcnt.mvp.contract.ExtractContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Note: mRepositoryManager是由父类提供
 */
public class CommissionModel extends BaseModel implements ExtractContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public CommissionModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * No parameters; the Observable emits one BaseResponse wrapping ExtractApplyBean.
     */
    @Override
    public Observable<BaseResponse<ExtractApplyBean>> fetchApply() {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getExtractApplyInfo();
    }

    /**
     * submitExtract takes no arguments, so nothing entered on the screen travels with this call;
     * the result wraps ExtractSuccBean.
     */
    @Override
    public Observable<BaseResponse<ExtractSuccBean>> fetchSucc() {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).submitExtract();
    }
}
