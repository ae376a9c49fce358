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
    private CourseDetailsContract.View view;

    public TrainingDetailsItemModule(CourseDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    public CourseDetailsContract.View provideView() {
        return this.view;
    }

    @Provides
    public CourseDetailsContract.Model provideModel(TrainingDetailsItemModel model) {
        return model;
    }
}
