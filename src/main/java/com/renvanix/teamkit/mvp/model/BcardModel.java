/*
 * Connects BcardContract.BcardModel to the repository manager but makes no data calls; its only
 * behavior is onDestroy, which nulls gson and application after the base cleanup.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.BcardContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class BcardModel extends BaseModel implements BcardContract.BcardModel {

   Gson gson;
   Application application;

   public BcardModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.gson = null;
      this.application = null;
   }

}
