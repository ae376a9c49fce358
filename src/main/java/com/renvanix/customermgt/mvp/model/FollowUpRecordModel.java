/*
 * Gives TraceListContract its follow-up record network calls. Each method gets the CustomerService
 * Retrofit interface from the repository manager and returns that interface's Observable
 * unchanged. Gson and Application are set after construction and cleared in onDestroy. None of the
 * request methods shown reads them.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.customermgt.mvp.api.CustomerService;
import com.renvanix.customermgt.mvp.bean.AllTraceListBean;
import com.renvanix.customermgt.mvp.bean.TraceListBean;
import com.renvanix.customermgt.mvp.contract.TraceListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class FollowUpRecordModel extends BaseModel implements TraceListContract.Model {

    /**
     * Assigned from outside after the constructor runs. It is null until then and null again after
     * onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public FollowUpRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then both references are dropped, so the model keeps no
        // Application after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TraceListBean>> getTraceList(String customerId, String traceType, int page) {
        // The service is fetched from the repository manager on every call rather than kept in a
        // field. page is passed through with no bounds check.
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).getTraceList(customerId, traceType, page);
    }

    @Override
    public Observable<BaseResponse<List<AllTraceListBean>>> getAllTraceList(String customerId, int page) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).getAllTraceList(customerId, page);
    }

    @Override
    public Observable<BaseResponse> deleteNotice(String noticeId) {
        // Maps to the service's deleteTrace, with noticeId passed as the trace identifier.
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).deleteTrace(noticeId);
    }

    @Override
    public Observable<BaseResponse> modifySignUpAndTrace(String customerId, String traceId, String signUpId) {
        // All three identifiers are forwarded in the same order without checks, so null or empty
        // strings reach the service unchanged.
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).modifySignUpAndTrace(customerId, traceId, signUpId);
    }
}
