/*
 * Requests medical categories for a type and id pair from SalesCardApi.getMedicalCategories and
 * returns the list Observable. The model adds no logic beyond forwarding, and onDestroy clears its
 * two references.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.MedicalCategoryBean;
import com.renvanix.salestls.mvp.contract.MedicalCategoryContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MedicalCategoryModel extends BaseModel implements MedicalCategoryContract.Model {

    Gson gson;
    Application application;

    public MedicalCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Both strings are forwarded in the same order, type then id, without validation, so the
     * caller must supply the values the endpoint expects.
     */
    @Override
    public Observable<BaseResponse<List<MedicalCategoryBean>>> fetchMedicalCategories(String type, String id) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getMedicalCategories(type,id);
    }
}
