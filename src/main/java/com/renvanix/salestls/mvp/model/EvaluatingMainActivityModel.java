/*
 * Serves two independent, parameterless requests to SalesCardApi: the newest evaluation report and
 * the evaluation QR code. Each method opens its own Observable, so callers may subscribe to them
 * in any order or together. onDestroy clears the Gson and Application references.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.EvaNewReportBean;
import com.renvanix.salestls.mvp.bean.EvaQrcodeBean;
import com.renvanix.salestls.mvp.contract.EvaNewReportContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class EvaluatingMainActivityModel extends BaseModel implements EvaNewReportContract.Model {

    Gson gson;
    Application application;

    public EvaluatingMainActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<EvaNewReportBean>> fetchEvaNewReport() {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class).getNewEvaReport();
    }

    /**
     * Shares no state with fetchEvaNewReport; neither call depends on the other's result.
     */
    @Override
    public Observable<BaseResponse<EvaQrcodeBean>> fetchEvaQrcode() {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class).getEvaQrcode();
    }
}
