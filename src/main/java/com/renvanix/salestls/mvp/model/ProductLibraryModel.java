/*
 * Model behind StubContract.Model that makes no requests. It extends BaseModel for the repository
 * manager and lifecycle, and clears its gson and application references in onDestroy after the
 * base cleanup.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.StubContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ProductLibraryModel extends BaseModel implements StubContract.Model {
    Gson gson;
    Application application;

    public ProductLibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
