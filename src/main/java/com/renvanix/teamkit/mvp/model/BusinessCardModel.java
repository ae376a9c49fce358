/*
 * Serves the card detail screen. It loads a card two ways and creates, updates and deletes card
 * tags, and each method passes its arguments unchanged to one CardApi endpoint from the repository
 * manager. updateCardTag reaches CardApi.deleteTag and deleteCardTag reaches
 * CardApi.setCardUserDescribe, so the CardApi method, not the contract name, tells which request
 * is sent.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.teamkit.mvp.api.CardApi;
import com.renvanix.teamkit.mvp.bean.CreateTagBean;
import com.renvanix.teamkit.mvp.contract.CardDetailContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class BusinessCardModel extends BaseModel implements CardDetailContract.CardDetailModel {

   Gson gson;
   Application application;

   public BusinessCardModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }

   @Override
   public Observable<BaseResponse<CardDetailBean>> getCardDetail(String cardId) {
      // This calls getProfile, while getCardDetailByCardId below calls getCardDetail. The same
      // cardId goes to two different endpoints, so the two methods cannot stand in for each other.
      return mRepositoryManager.obtainRetrofitService(CardApi.class).getProfile(cardId);
   }

   @Override
   public Observable<BaseResponse<CreateTagBean>> createCardTag(String cardId, String tagName) {
      // Only this tag call is typed and returns CreateTagBean, so the created tag's data reaches
      // the caller; the other tag calls return a plain BaseResponse.
      return mRepositoryManager.obtainRetrofitService(CardApi.class).createTag(cardId, tagName);
   }

   @Override
   public Observable<BaseResponse> updateCardTag(String tagId, String data) {
      return mRepositoryManager.obtainRetrofitService(CardApi.class).deleteTag(tagId, data);
   }

   @Override
   public Observable<BaseResponse> deleteCardTag(String cardId, String tagId) {
      return mRepositoryManager.obtainRetrofitService(CardApi.class).setCardUserDescribe(cardId, tagId);
   }

   @Override
   public Observable<BaseResponse<CardDetailBean>> getCardDetailByCardId(String cardId) {
      return mRepositoryManager.obtainRetrofitService(CardApi.class).getCardDetail(cardId);
   }
}
