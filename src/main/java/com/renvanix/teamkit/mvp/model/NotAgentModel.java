/*
 * getCardInfo reads a card preview by calling CardApi.getCardPreview with an empty string in place
 * of an id. MineBCardModel.getItineraryDetail calls the same endpoint with a caller's id.
 * clearCardInfo calls CardApi.toAgent with no arguments, and neither method takes input from the
 * caller.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.teamkit.mvp.api.CardApi;
import com.renvanix.teamkit.mvp.contract.CardInfoContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class NotAgentModel extends BaseModel implements CardInfoContract.CardInfoModel {

   Gson gson;
   Application application;

   public NotAgentModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public Observable<BaseResponse<CardDetailBean>> getCardInfo() {
      return mRepositoryManager.obtainRetrofitService(CardApi.class).getCardPreview("");
   }

   @Override
   public Observable<BaseResponse> clearCardInfo() {
      return mRepositoryManager.obtainRetrofitService(CardApi.class).toAgent();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }
}
