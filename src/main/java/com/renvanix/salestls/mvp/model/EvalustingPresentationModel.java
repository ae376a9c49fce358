/*
 * Requests one evaluation report, identified by both an id and a profile id, from
 * SalesCardApi.getEvaReport and passes the Observable back untouched. Apart from that it only
 * clears its two references in onDestroy.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.EvaReportBean;
import com.renvanix.salestls.mvp.contract.EvaReportContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class EvalustingPresentationModel extends BaseModel implements EvaReportContract.Model {

    Gson gson;
    Application application;

    public EvalustingPresentationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The arguments keep their order, id first and then profileId, matching the API call's
     * parameter order.
     */
    @Override
    public Observable<BaseResponse<EvaReportBean>> fetchEvaReport(String id,String profileId) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getEvaReport(id,profileId);
    }
}
