/*
 * Implements BcardUserInfoContract directly and makes no data calls; its protected constructor
 * passes a null repository manager to BaseModel, so it has no repository manager to use.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.BcardUserInfoContract;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class BcardUserInfoModel extends BaseModel implements BcardUserInfoContract {

    Gson gson;
    Application application;

    protected BcardUserInfoModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
