/*
 * Loads the sales module list for SalesTlsContract.Model. It asks the repository manager for the
 * SalesCardApi service and returns its getSalesModules Observable unchanged. onDestroy runs the
 * base cleanup and then drops the gson and application references, which the constructor never
 * sets.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.SalesTlsBean;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.contract.SalesTlsContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class SalesTlsModel extends BaseModel
        implements SalesTlsContract.Model {
    Gson gson;
    Application application;

    public SalesTlsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseResponse<List<SalesTlsBean>>> fetchSalesTlsList() {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class).getSalesModules();
    }
}
