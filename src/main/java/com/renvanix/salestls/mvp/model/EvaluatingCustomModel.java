/*
 * Loads the evaluation report list for one id from SalesCardApi and hands the resulting list
 * Observable to the presenter. onDestroy drops the Gson and Application references after the base
 * cleanup.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.EvaReportlistBean;
import com.renvanix.salestls.mvp.contract.EvaReportListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class EvaluatingCustomModel extends BaseModel implements EvaReportListContract.Model {

    Gson gson;
    Application application;

    public EvaluatingCustomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * Only id varies between calls: the first and third arguments are always the fixed strings
     * "10" and "1", passed in that order around it.
     */
    @Override
    public Observable<BaseResponse<List<EvaReportlistBean>>> fetchEvaReportList(String id) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getEvaReportList("10",id,"1");
    }
}
