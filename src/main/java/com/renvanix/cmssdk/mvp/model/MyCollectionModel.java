/*
 * Model for the collection contract that adds no request methods; it only carries an injected Gson
 * and Application and, in onDestroy, nulls both after the base class has torn down.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.CollectionContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class MyCollectionModel extends BaseModel  implements CollectionContract.Model{

    Gson gson;
    Application application;

    public MyCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }




}
