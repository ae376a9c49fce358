/*
 * Model for the reading contract that declares no request methods of its own; it holds a Gson and
 * an Application that are filled in after construction and dropped again when the model is
 * destroyed.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.ReadingContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ArticleDetailModel extends BaseModel  implements ReadingContract.Model{

    Gson gson;
    Application application;

    public ArticleDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }




}
