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
    private CourseSearchContract.View2 view;

    public SearchCourseModule(CourseSearchContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CourseSearchContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public CourseSearchContract.Model2 provideModel(SearchCourseModel model) {
        return model;
    }
}
