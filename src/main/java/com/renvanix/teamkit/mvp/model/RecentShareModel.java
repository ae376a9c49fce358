/*
 * Fetches recent shares for a given year and monthDay from CardApi.getRecentShare and returns them
 * as a list in a BaseResponse, with gson and application released in onDestroy.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamkit.mvp.api.CardApi;
import com.renvanix.teamkit.mvp.bean.RecentShareBean;
import com.renvanix.teamkit.mvp.contract.RecentShareContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class RecentShareModel extends BaseModel implements RecentShareContract.RecentShareModel {

   Gson gson;
   Application application;

   public RecentShareModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }

   @Override
   public Observable<BaseResponse<List<RecentShareBean>>> getRecentShares(String year, String monthDay) {
      // Both date parts stay strings and are passed unchanged, so the caller and the endpoint set
      // their format; nothing is checked here.
      return mRepositoryManager.obtainRetrofitService(CardApi.class).getRecentShare(year, monthDay);
   }
}
