package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CreateTrainingContract;
import com.renvanix.teamofc.mvp.model.AddTrainingModel;

/**
 * Holds the given View2 without a null check; a null view fails only when it is requested.
 */
public class AddTrainingModule {
    private CreateTrainingContract.View2 view;

    /**
     * 构建AddTrainingModule时,将View的实现类传进来
     */
    public AddTrainingModule(CreateTrainingContract.View2 view) {
        this.view = view;
    }

    public CreateTrainingContract.View2 getView() {
        return this.view;
    }

    CreateTrainingContract.Model2 provideModel(AddTrainingModel model) {
        return model;
    }
}
