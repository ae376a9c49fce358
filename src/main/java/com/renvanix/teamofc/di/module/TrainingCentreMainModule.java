package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseTypeContract;
import com.renvanix.teamofc.mvp.model.TrainingCentreMainModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the course centre screen for its component and binds TrainingCentreMainModel as the contract model.
 */
@Module
public class TrainingCentreMainModule {
    private CourseTypeContract.View view;

    public TrainingCentreMainModule(CourseTypeContract.View view) {
        this.view = view;
    }

    @Provides
    public CourseTypeContract.View provideView() {
        return this.view;
    }

    @Provides
    public CourseTypeContract.Model provideModel(TrainingCentreMainModel model) {
        return model;
    }
}
