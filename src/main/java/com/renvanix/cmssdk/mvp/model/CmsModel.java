/*
 * Model for the archive contract with no request methods of its own; the factory sets its Gson and
 * Application after construction, and onDestroy sets both back to null.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.ArchiveContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class CmsModel extends BaseModel  implements ArchiveContract.Model{

    Gson gson;
    Application application;

    public CmsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }




}
