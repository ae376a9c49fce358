/*
 * Fetches the medical care title list through SalesCardApi.getMedicalCategoryTitles and returns it
 * to the presenter as an Observable list of MedicalCareTitleListBean. Only the Gson and
 * Application references are held, and onDestroy nulls both after the base class cleanup.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.MedicalCareTitleListBean;
import com.renvanix.salestls.mvp.contract.MedicalCareTitleContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MedicalCareChildModel extends BaseModel implements MedicalCareTitleContract.Model {

    Gson gson;
    Application application;

    public MedicalCareChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * Takes no arguments, so the same titles request is made on every call.
     */
    @Override
    public Observable<BaseResponse<List<MedicalCareTitleListBean>>> fetchMedicalCareTitles() {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
        .getMedicalCategoryTitles();
    }
}
