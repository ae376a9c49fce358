/*
 * Loads one itinerary's detail, removes an item from it and saves a new item order. The first two
 * methods pass their arguments straight to ItineraryApi. Only saveItemList builds a request body:
 * it wraps id and sort in a SaveItemSortBean, serializes that with the injected Gson and escapes
 * percent signs before sending. Each method returns an unsubscribed Observable.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.itinerary.mvp.bean.ItineraryApi;
import com.renvanix.itinerary.mvp.bean.ItineraryDetatilBean;
import com.renvanix.itinerary.mvp.bean.SaveItemSortBean;
import com.renvanix.itinerary.mvp.contract.ItineraryDetailContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ItineraryDetatilModel extends BaseModel implements ItineraryDetailContract.Model {
    Gson gson;
    Application application;

    public ItineraryDetatilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After this, saveItemList throws because gson is null, while getItineraryDetail and
        // removeItem still need only mRepositoryManager.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<ItineraryDetatilBean>> getItineraryDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).getTravellistDetatil(id);
    }

    @Override
    public Observable<BaseResponse> removeItem(String journey_id, int id) {
        // Both arguments are forwarded unchanged; the int id goes to the API as it is.
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).removeItem(journey_id, id);
    }

    @Override
    public Observable<BaseResponse> saveItemList(String id, String sort) {
        // sort is passed through as one string, so how the order is encoded in it is left to the
        // caller.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FormatUtils.escapePercent(gson.toJson(new SaveItemSortBean(id, sort)))
        );
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).saveitemsort(body);
    }
}
