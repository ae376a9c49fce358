/*
 * Loads the details of one card customer and changes that customer's status, both through CardApi
 * from the repository manager. getCardCustomerDetails returns a typed BaseResponse of
 * CardCustomerDetailsBean, while updateCustomerAction returns an untyped BaseResponse.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamkit.mvp.api.CardApi;
import com.renvanix.teamkit.mvp.bean.CardCustomerDetailsBean;
import com.renvanix.teamkit.mvp.contract.CardCustomerContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class BCardCustomDetatilModel extends BaseModel implements CardCustomerContract.CardCustomerModel {

   Gson gson;
   Application application;

   public BCardCustomDetatilModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }

   @Override
   public Observable<BaseResponse<CardCustomerDetailsBean>> getCardCustomerDetails(String customerId) {
      return mRepositoryManager.obtainRetrofitService(CardApi.class).getCustomerDetail(customerId);
   }

   @Override
   public Observable<BaseResponse> updateCustomerAction(String customerId, String action) {
      // customerId and action go unchanged to CardApi.setKeyCustomer; this class does not check
      // the action value.
      return mRepositoryManager.obtainRetrofitService(CardApi.class).setKeyCustomer(customerId, action);
   }
}
