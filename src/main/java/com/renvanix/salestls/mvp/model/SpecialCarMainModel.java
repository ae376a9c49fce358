/*
 * Model for EmptyInterfaceContract.Model that makes no requests. It relies on BaseModel for the
 * repository manager and lifecycle, and holds gson and application references that onDestroy
 * clears after the base cleanup.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.EmptyInterfaceContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SpecialCarMainModel extends BaseModel implements EmptyInterfaceContract.Model{
    Gson gson;
    Application application;

    public SpecialCarMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
