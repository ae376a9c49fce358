package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.MedicalServiceDetatilBean;
import com.renvanix.salestls.mvp.contract.MedicalServiceDetailContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MedicalServiceDetatilModel extends BaseModel implements MedicalServiceDetailContract.Model {

    Gson gson;
    Application application;

    public MedicalServiceDetatilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Passes id through unchanged to getMedicalDetail, with no null or empty check.
     */
    @Override
    public Observable<BaseResponse<MedicalServiceDetatilBean>> fetchMedicalServiceDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getMedicalDetail(id);
    }
}
