/*
 * Loads itinerary data from CardApi: a single entry through getCardPreview, returned as a
 * CardDetailBean, and a paged list through getItineraryList. Both pass their arguments unchanged
 * and return the service's Observable.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.entity.bean.ItineraryListBean;
import com.renvanix.teamkit.mvp.api.CardApi;
import com.renvanix.teamkit.mvp.contract.ItineraryContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MineBCardModel extends BaseModel implements ItineraryContract.ItineraryModel {

   Gson gson;
   Application application;

   public MineBCardModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }

   @Override
   public Observable<BaseResponse<CardDetailBean>> getItineraryDetail(String id) {
      return mRepositoryManager.obtainRetrofitService(CardApi.class).getCardPreview(id);
   }

   @Override
   public Observable<BaseResponse<ItineraryListBean>> getItineraryList(int page, int pageSize, int esign, String esignStr) {
      // Unlike the string-paged list models in this package, paging here uses ints, sent together
      // with the esign int and esignStr in the order received.
      return mRepositoryManager.obtainRetrofitService(CardApi.class).getItineraryList(page, pageSize, esign, esignStr);
   }
}
