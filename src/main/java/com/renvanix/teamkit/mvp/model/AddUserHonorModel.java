/*
 * Sends honor entries for the user card. Saving and updating serialize a HonorUserBean to JSON and
 * post it as the request body, while deleting sends only the id. Each call gets UserCardApi from
 * the repository manager and returns the service's Observable without subscribing.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.HonorUserBean;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamkit.mvp.api.UserCardApi;
import com.renvanix.teamkit.mvp.contract.HonorContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**  添加荣誉 */
public class AddUserHonorModel extends BaseModel implements HonorContract.HonorModel {

   Gson gson;
   Application application;

   public AddUserHonorModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }

   @Override
   public Observable<BaseResponse> saveHonor(HonorUserBean body) {
      // The bean is turned into JSON by the gson field, run through FormatUtils.escapePercent and
      // wrapped as an application/json UTF-8 body. gson must be set before this call and not used
      // after onDestroy, which nulls it. updateHonor builds the same body, so the two methods
      // differ only in endpoint: setHonor or modifyHonor.
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(gson.toJson(body)));
      return mRepositoryManager.obtainRetrofitService(UserCardApi.class).setHonor(requestBody);
   }

   @Override
   public Observable<BaseResponse> updateHonor(HonorUserBean body) {
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(gson.toJson(body)));
      return mRepositoryManager.obtainRetrofitService(UserCardApi.class).modifyHonor(requestBody);
   }

   @Override
   public Observable<BaseResponse> deleteHonor(String id) {
      return mRepositoryManager.obtainRetrofitService(UserCardApi.class).deleteHonor(id);
   }
}
