/*
 * Model that turns a request for an order into a PersonalApi.payReservation call through the
 * repository manager, returning the response Observable unchanged to its GenericContract
 * presenter.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.contract.GenericContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Note: mRepositoryManager是由父类提供
 */
public class ChoicePaymentModel extends BaseModel implements GenericContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public ChoicePaymentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the parent teardown first, then clears the gson and application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * orderId, mold and wxPay are forwarded in that order; nothing is subscribed here, so the
     * request starts only when the caller subscribes.
     */
    @Override
    public Observable<BaseResponse> fetchPage(int orderId, int mold, int wxPay) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).payReservation(orderId, mold, wxPay);
    }
}
