/*
 * Carries out CertListContract.CertListModel by passing each argument unchanged to a method on one
 * of five Retrofit services from three other modules, none of them CardApi, and returning that
 * service's Observable. The service method, not the contract name, tells which request each call
 * sends. Only getCertList returns typed data, a list of MyCertListBean; the other four return a
 * plain BaseResponse.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.accountsys.mvp.data.api.AccountApi;
import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.MyCertListBean;
import com.renvanix.teamofc.mvp.api.TeamApiService.RecruitApplyService;
import com.renvanix.teamofc.mvp.api.TeamApiService.TeamService;
import com.renvanix.teamofc.mvp.api.TeamApiService.TrainingService;
import com.renvanix.teamkit.mvp.contract.CertListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MainModel extends BaseModel implements CertListContract.CertListModel {

   Gson gson;
   Application application;

   public MainModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }

   @Override
   public Observable<BaseResponse> deleteCert(String param) {
      return mRepositoryManager.obtainRetrofitService(TrainingService.class).checkInTraining(param);
   }

   @Override
   public Observable<BaseResponse> getCertDetail(String param) {
      return mRepositoryManager.obtainRetrofitService(RecruitApplyService.class).checkIn(param);
   }

   @Override
   public Observable<BaseResponse> saveCert(String teamId, String cirName, String cirValue) {
      // teamId, cirName and cirValue go to joinTeam in this order, so reordering parameters in
      // either signature changes what the server receives without any compile error.
      return mRepositoryManager.obtainRetrofitService(TeamService.class).joinTeam(teamId, cirName, cirValue);
   }

   @Override
   public Observable<BaseResponse> submitCert(String param) {
      return mRepositoryManager.obtainRetrofitService(AccountApi.class).updateDeviceToken(param);
   }

   @Override
   public Observable<BaseResponse<List<MyCertListBean>>> getCertList() {
      return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getMyCertList();
   }
}
