package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CreateTrainingContract;
import com.renvanix.teamofc.mvp.model.AddTrainingModel;

/**
 * Holds the given View without a null check; a null view fails only when it is requested.
 */
public class AddTrainingModule {
    private CreateTrainingContract.View view;

    /**
     * 构建AddTrainingModule时,将View的实现类传进来
     */
    public AddTrainingModule(CreateTrainingContract.View view) {
        this.view = view;
    }

    public CreateTrainingContract.View getView() {
        return this.view;
    }

    CreateTrainingContract.Model provideModel(AddTrainingModel model) {
        return model;
    }
}
