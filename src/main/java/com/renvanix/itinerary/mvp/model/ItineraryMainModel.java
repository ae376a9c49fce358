/*
 * Fetches the itinerary list, either one page at a time filtered by state, condition and keyword,
 * or in one call by a single type. It also deletes an itinerary by its journey id. All three
 * methods go straight to ItineraryApi and return its Observable; none of them uses the injected
 * Gson.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.itinerary.mvp.bean.ItineraryApi;
import com.renvanix.itinerary.mvp.bean.TravellistBean;
import com.renvanix.itinerary.mvp.contract.ItineraryMainContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ItineraryMainModel extends BaseModel implements ItineraryMainContract.Model {

    Gson gson;
    Application application;

    public ItineraryMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields after the parent teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<TravellistBean>> getTravelListPage(String state, String condition, int pageIndex, String keyword) {
        // The page size is fixed at "10" and pageIndex is turned into text by concatenation, so
        // pageIndex 2 is sent as "2" together with size "10"; this method sets no base for the
        // index.
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).getTravellist(state, condition, "10", pageIndex + "", keyword);
    }

    @Override
    public Observable<BaseResponse<TravellistBean>> getTravelList(String type) {
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).getTravellistSearch(type);
    }

    @Override
    public Observable<BaseResponse> deleteTravel(String journey_id) {
        return mRepositoryManager.obtainRetrofitService(ItineraryApi.class).getRemovetravel(journey_id);
    }
}
