package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseSearchContract;
import com.renvanix.teamofc.mvp.model.SearchCourseModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the course search screen for its component and binds SearchCourseModel as the contract model.
 */
@Module
public class SearchCourseModule {
    private CourseSearchContract.View view;

    public SearchCourseModule(CourseSearchContract.View view) {
        this.view = view;
    }

    @Provides
    public CourseSearchContract.View provideView() {
        return this.view;
    }

    @Provides
    public CourseSearchContract.Model provideModel(SearchCourseModel model) {
        return model;
    }
}
