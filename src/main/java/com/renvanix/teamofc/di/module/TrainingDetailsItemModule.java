package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseDetailsContract;
import com.renvanix.teamofc.mvp.model.TrainingDetailsItemModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the course list fragment for its component and binds TrainingDetailsItemModel as the contract model.
 */
@Module
public class TrainingDetailsItemModule {
    private CourseDetailsContract.View2 view;

    public TrainingDetailsItemModule(CourseDetailsContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CourseDetailsContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public CourseDetailsContract.Model2 provideModel(TrainingDetailsItemModel model) {
        return model;
    }
}
