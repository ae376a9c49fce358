/*
 * Provides PreviewContract.Model with a travel preview and its share link. Both are fetched
 * through SalesCardApi, which is obtained from the repository manager on each call. The
 * Observables are returned unchanged, and onDestroy clears gson and application once the base
 * cleanup has run.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.salestls.mvp.bean.PreviewBean;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.contract.PreviewContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class TravelItineraryDetatilModel extends BaseModel
        implements PreviewContract.Model {
    Gson gson;
    Application application;

    public TravelItineraryDetatilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseResponse<PreviewBean>> fetchPreview(String travelTimelineId) {
        // The travel timeline id is the only argument and is passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class).getTravelPreview(travelTimelineId);
    }

    @Override
    public Observable<BaseResponse<ShareLinkBean>> fetchPreviewShareLink(String id) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class).getTravelShareLink(id);
    }
}
