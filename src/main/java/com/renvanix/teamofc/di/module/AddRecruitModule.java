package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CreateRecruitContract;
import com.renvanix.teamofc.mvp.model.AddRecruitModel;

/**
 * Holds the given View without a null check; a null view fails only later, in the view factory's
 * get().
 */
public class AddRecruitModule {
    private CreateRecruitContract.View view;

    /**
     * 构建AddRecruitModule时,将View的实现类传进来
     */
    public AddRecruitModule(CreateRecruitContract.View view) {
        this.view = view;
    }

    public CreateRecruitContract.View getView() {
        return this.view;
    }

    public CreateRecruitContract.Model provideModel(AddRecruitModel model) {
        return model;
    }
}
