package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseVideoDetailsContract;
import com.renvanix.teamofc.mvp.model.CourseVideoDetailsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the video course screen for its component and binds CourseVideoDetailsModel as the contract model.
 */
@Module
public class CourseVideoDetailsModule {
    private CourseVideoDetailsContract.View view;

    public CourseVideoDetailsModule(CourseVideoDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    public CourseVideoDetailsContract.View provideView() {
        return this.view;
    }

    @Provides
    public CourseVideoDetailsContract.Model provideModel(CourseVideoDetailsModel model) {
        return model;
    }
}
