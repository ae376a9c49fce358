/*
 * Model with no data calls of its own: it holds a Gson and an Application that are set from
 * outside after construction, and it drops both when it is destroyed.
 */
package com.example.training.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.example.training.mvp.contract.CommonContract;

public class CourseRatingModel extends BaseModel implements CommonContract.CommonModel {
    Gson gson;
    Application application;

    public CourseRatingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then both injected references are cleared so this
        // model keeps neither of them alive.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
