package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CreateRecruitContract;
import com.renvanix.teamofc.mvp.model.AddRecruitModel;

/**
 * Holds the given View2 without a null check; a null view fails only later, in the view factory's
 * get().
 */
public class AddRecruitModule {
    private CreateRecruitContract.View2 view;

    /**
     * 构建AddRecruitModule时,将View的实现类传进来
     */
    public AddRecruitModule(CreateRecruitContract.View2 view) {
        this.view = view;
    }

    public CreateRecruitContract.View2 getView() {
        return this.view;
    }

    public CreateRecruitContract.Model2 provideModel(AddRecruitModel model) {
        return model;
    }
}
