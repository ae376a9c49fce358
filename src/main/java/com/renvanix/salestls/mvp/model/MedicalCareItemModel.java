/*
 * Loads the medical care data entries for one id through SalesCardApi.getMedicalCareData and
 * returns the list Observable unchanged. onDestroy releases the Gson and Application references
 * after the base cleanup.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.MedicalCareDataBean;
import com.renvanix.salestls.mvp.contract.MedicalCareDataContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MedicalCareItemModel extends BaseModel implements MedicalCareDataContract.Model {

    Gson gson;
    Application application;

    public MedicalCareItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The id chooses which entries are requested; it is passed through without checks, so the API
     * decides how null or empty values are handled.
     */
    @Override
    public Observable<BaseResponse<List<MedicalCareDataBean>>> fetchMedicalCareData(String id) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
        .getMedicalCareData(id);
    }
}
