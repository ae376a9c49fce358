package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.MedicalMainTypeBean;
import com.renvanix.salestls.mvp.contract.MedicalMainTypeContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MedicalMainModel extends BaseModel implements MedicalMainTypeContract.Model {

    Gson gson;
    Application application;

    public MedicalMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no arguments. The screen shows whatever this single response holds, and nothing is
     * cached here.
     */
    @Override
    public Observable<BaseResponse<List<MedicalMainTypeBean>>> fetchMedicalMainTypes() {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getMedicalMainTypes();
    }
}
