/*
 * Sends four kinds of itinerary-creation requests to the server: traffic, location, other and
 * ready. Each method turns its bean into JSON with the injected Gson and passes the text through
 * FormatUtils.escapePercent. It then wraps the result as a UTF-8 JSON request body and returns the
 * matching ItineraryApi Observable without subscribing to it. Gson must be injected before any
 * call. It is nulled in onDestroy, so a call after destroy throws a NullPointerException at
 * gson.toJson.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.itinerary.mvp.bean.CreateLocationItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateOtherItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateReadyItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateTrafficItineraryModel;
import com.renvanix.itinerary.mvp.bean.ItineraryApi;
import com.renvanix.itinerary.mvp.contract.ItineraryCreateContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddItineraryInfoModel extends BaseModel implements ItineraryCreateContract.Model {
    Gson gson;
    Application application;

    public AddItineraryInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first; clearing the fields afterwards drops this model's
        // references to the Gson and the Application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> createTrafficItinerary(CreateTrafficItineraryModel createTrafficItineraryModel) {
        // The Retrofit service is looked up through the repository manager on every call, and the
        // request only goes out once the caller subscribes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(gson.toJson(createTrafficItineraryModel)));
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).getCreatetraffic(body);
    }

    @Override
    public Observable<BaseResponse> createLocationItinerary(CreateLocationItineraryModel createLocationItineraryModel) {
        // Same encoding as the traffic request; only the bean type and the endpoint differ.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(gson.toJson(createLocationItineraryModel)));
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).getCreateLocation(body);
    }

    @Override
    public Observable<BaseResponse> createOtherItinerary(CreateOtherItineraryModel createOtherItineraryModel) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(gson.toJson(createOtherItineraryModel)));
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).getCreateOther(body);
    }

    @Override
    public Observable<BaseResponse> createReadyItinerary(CreateReadyItineraryModel createReadyItineraryModel) {
        // Escaping is applied to the whole JSON text, so percent signs inside any string field of
        // the bean are affected.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(gson.toJson(createReadyItineraryModel)));
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).getCreateReady(body);
    }
}
