/*
 * Model for ModifyPhoneContract with no request methods of its own; it holds the repository
 * manager from BaseModel and clears its gson and application fields on destroy.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.ModifyPhoneContract;
import com.jess.arms.mvp.BaseModel;

/**
 * @Note: mRepositoryManager是由父类提供
 */
public class ModifyPhoneModel extends BaseModel implements ModifyPhoneContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public ModifyPhoneModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
