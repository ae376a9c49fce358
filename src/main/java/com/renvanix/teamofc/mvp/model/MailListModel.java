/*
 * Model with no requests that implements MailListContract directly and only clears its Gson and
 * Application references on destroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.MailListContract;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class MailListModel extends BaseModel implements MailListContract {
    Gson gson;
    Application application;

    /**
     * Hands null to the base as repository manager; being protected, it can only be called from
     * subclasses or this package.
     */
    protected MailListModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
