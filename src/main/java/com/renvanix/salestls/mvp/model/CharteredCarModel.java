/*
 * Builds car-price and car-order requests: both public methods turn the same CarOrderCreateParme
 * into a JSON request body through toJsonBody and post it to a CarTradeApi endpoint, so a price
 * query and an order creation for one parameter object send an identical body. gson is
 * dereferenced on every call, so it must be set before use, and once onDestroy clears it the two
 * fetch methods cannot be called.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.salestls.mvp.api.CarTradeApi;
import com.renvanix.salestls.mvp.bean.CarOrderCreateParme;
import com.renvanix.salestls.mvp.bean.CarOrderDetailsBean;
import com.renvanix.salestls.mvp.bean.CarPriceBean;
import com.renvanix.salestls.mvp.contract.CarOrderContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CharteredCarModel extends BaseModel implements CarOrderContract.Model {

    Gson gson;
    Application application;

    public CharteredCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<CarPriceBean>> fetchCarPrice(CarOrderCreateParme parme) {
        return mRepositoryManager.obtainRetrofitService(CarTradeApi.class)
                .getPrice(toJsonBody(gson.toJson(parme)));
    }

    @Override
    public Observable<BaseResponse<CarOrderDetailsBean>> createCarOrder(CarOrderCreateParme parme) {
        return mRepositoryManager.obtainRetrofitService(CarTradeApi.class)
                .createOrder(toJsonBody(gson.toJson(parme)));
    }

    /**
     * Marks the body as UTF-8 JSON and passes the serialized string through
     * FormatUtils.escapePercent before wrapping it.
     */
    private RequestBody toJsonBody(String str) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(mediaType, FormatUtils.escapePercent(str));
    }
}
