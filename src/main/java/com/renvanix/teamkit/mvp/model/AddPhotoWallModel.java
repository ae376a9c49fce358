/*
 * Carries out the album calls of ShareAlbumContract.AlbumModel by passing each argument unchanged
 * to a CardApi method from the repository manager and returning that method's Observable of
 * BaseResponse. addAlbumFiles goes to CardApi.createAlbum, so adding files and creating an album
 * use one endpoint. onDestroy releases gson and application after the base cleanup.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamkit.mvp.api.CardApi;
import com.renvanix.teamkit.mvp.contract.ShareAlbumContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AddPhotoWallModel extends BaseModel implements ShareAlbumContract.AlbumModel {

   Gson gson;
   Application application;

   public AddPhotoWallModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }

   @Override
   public Observable<BaseResponse> addAlbumFiles(String albumId, String cardIds) {
      // The Observable is returned without a subscription; the request runs only when the caller
      // subscribes.
      return mRepositoryManager.obtainRetrofitService(CardApi.class).createAlbum(albumId, cardIds);
   }

   @Override
   public Observable<BaseResponse> deleteAlbum(String albumId) {
      return mRepositoryManager.obtainRetrofitService(CardApi.class).deleteAlbum(albumId);
   }

   @Override
   public Observable<BaseResponse> updateAlbum(String albumId, String albumName, String cardIds, String desc) {
      return mRepositoryManager.obtainRetrofitService(CardApi.class).modifyAlbum(albumId, albumName, cardIds, desc);
   }
}
