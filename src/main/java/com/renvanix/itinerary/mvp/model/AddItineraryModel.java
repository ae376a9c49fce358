/*
 * Creates a new itinerary or copies one, in both cases by posting a CreateTravelModel as JSON.
 * Both methods serialize the bean with the injected Gson, apply FormatUtils.escapePercent and wrap
 * the text as a UTF-8 JSON body. They return the ItineraryApi Observable unsubscribed and differ
 * only in endpoint and response type: ItineraryMainBean for create, CreateCopyBean for copy. The
 * class extends FetchUploadModel rather than BaseModel.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.fetch.FetchUploadModel;
import com.renvanix.itinerary.mvp.bean.CreateCopyBean;
import com.renvanix.itinerary.mvp.bean.CreateTravelModel;
import com.renvanix.itinerary.mvp.bean.ItineraryApi;
import com.renvanix.itinerary.mvp.bean.ItineraryMainBean;
import com.renvanix.itinerary.mvp.contract.CreateItineraryContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddItineraryModel extends FetchUploadModel implements CreateItineraryContract.Model {
    Gson gson;
    Application application;

    public AddItineraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then the injected fields are cleared; any later create
        // or copy call would throw on the null Gson.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<ItineraryMainBean>> createItinerary(CreateTravelModel travelModel) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(gson.toJson(travelModel)));
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).createTravel(body);
    }

    @Override
    public Observable<BaseResponse<CreateCopyBean>> copyItinerary(CreateTravelModel travelModel) {
        // Takes the same bean type as createItinerary, so the caller fills in whatever a copy
        // needs on that single CreateTravelModel.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(gson.toJson(travelModel)));
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).getCreateCopy(body);
    }
}
