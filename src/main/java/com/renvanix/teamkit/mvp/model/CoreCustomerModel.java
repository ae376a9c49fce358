/*
 * Fetches a page of card customers, filtered by customerName, from CardApi.getCustomerList and
 * returns the list in a BaseResponse. All three arguments are strings passed through unchanged in
 * the order name, page, page size.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamkit.mvp.api.CardApi;
import com.renvanix.teamkit.mvp.bean.CardCustomerBean;
import com.renvanix.teamkit.mvp.contract.CardCustomerListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class CoreCustomerModel extends BaseModel implements CardCustomerListContract.CardCustomerListModel {

   Gson gson;
   Application application;

   public CoreCustomerModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }

   @Override
   public Observable<BaseResponse<List<CardCustomerBean>>> getCardCustomerList(String customerName, String page, String pageSize) {
      // This class keeps no paging state; the caller tracks which page to request next.
      return mRepositoryManager.obtainRetrofitService(CardApi.class).getCustomerList(customerName, page, pageSize);
   }
}
