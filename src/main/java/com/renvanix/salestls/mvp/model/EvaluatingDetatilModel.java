/*
 * Fetches a financial report for a given id through SalesCardApi.getFinancialReport and returns
 * the Observable unchanged, so no schedulers or error handling are applied here. onDestroy clears
 * the two held references.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.FinancialReportBean;
import com.renvanix.salestls.mvp.contract.FinancialReportContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class EvaluatingDetatilModel extends BaseModel implements FinancialReportContract.Model {

    Gson gson;
    Application application;

    public EvaluatingDetatilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The id is forwarded as is; no check is made here for null or empty values.
     */
    @Override
    public Observable<BaseResponse<FinancialReportBean>> fetchFinancialReport(String id) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getFinancialReport(id);
    }
}
