/*
 * Sends career entries for the user card. Saving and updating serialize a CareerUserBean to JSON
 * and post it as the request body, while deleting sends only the id. Each call gets UserCardApi
 * from the repository manager and returns the service's Observable without subscribing.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CareerUserBean;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamkit.mvp.api.UserCardApi;
import com.renvanix.teamkit.mvp.contract.CareerContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**  添加生涯 */
public class AddUserCareerModel extends BaseModel implements CareerContract.CareerModel {

   Gson gson;
   Application application;

   public AddUserCareerModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }

   @Override
   public Observable<BaseResponse> saveCareer(CareerUserBean body) {
      // The bean is turned into JSON by the gson field, passed through FormatUtils.escapePercent
      // and wrapped as an application/json UTF-8 body. gson must be set before this call and not
      // used after onDestroy, which nulls it. updateCareer builds the same body, so the two
      // methods differ only in endpoint: setCareer or modifyCareer.
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(gson.toJson(body)));
      return mRepositoryManager.obtainRetrofitService(UserCardApi.class).setCareer(requestBody);
   }

   @Override
   public Observable<BaseResponse> updateCareer(CareerUserBean body) {
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(gson.toJson(body)));
      return mRepositoryManager.obtainRetrofitService(UserCardApi.class).modifyCareer(requestBody);
   }

   @Override
   public Observable<BaseResponse> deleteCareer(String id) {
      return mRepositoryManager.obtainRetrofitService(UserCardApi.class).deleteCareer(id);
   }
}
