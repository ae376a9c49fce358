/*
 * Offers two calls for filling in a medical order. fetchMedicalReserveInfo reads reservation
 * details for an id, and createMedicalOrder submits an order for an id and a type. Both go through
 * SalesCardApi and return Observables, and neither depends on the other. onDestroy clears the two
 * held references.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;
import com.renvanix.salestls.mvp.bean.MedicalReserveInfoBean;
import com.renvanix.salestls.mvp.contract.MedicalOrderContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MedicalFillOrderModel extends BaseModel implements MedicalOrderContract.Model {

    Gson gson;
    Application application;

    public MedicalFillOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<MedicalReserveInfoBean>> fetchMedicalReserveInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getMedicalReserveInfo(id);
    }

    /**
     * The third argument is always the fixed string "1", so callers control only id and type.
     */
    @Override
    public Observable<BaseResponse<MedicalCreateorderBean>> createMedicalOrder(String id, String type) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .createMedicalOrder(id,type,"1");
    }
}
