/*
 * Loads the trend chart data from CardApi.getTrendChart, which takes no arguments, and returns it
 * as a BaseResponse of TrendChartBean. onDestroy nulls gson and application after the base
 * cleanup.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamkit.mvp.api.CardApi;
import com.renvanix.teamkit.mvp.bean.TrendChartBean;
import com.renvanix.teamkit.mvp.contract.TrendChartContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MpStatisticsModel extends BaseModel implements TrendChartContract.TrendChartModel {

   Gson gson;
   Application application;

   public MpStatisticsModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }

   @Override
   public Observable<BaseResponse<TrendChartBean>> getTrendChart() {
      // Each call gets the service from the repository manager and returns a new Observable, so
      // repeated calls send separate requests once subscribed.
      return mRepositoryManager.obtainRetrofitService(CardApi.class).getTrendChart();
   }
}
