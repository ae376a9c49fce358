/*
 * Supplies SearchCourseContract.SearchCourseView for Dagger by returning the view held in
 * SearchTrainingCourseModule.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.SearchCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTrainingCourseViewFactory implements Factory<SearchCourseContract.SearchCourseView> {
    private final SearchTrainingCourseModule module;

    public SearchTrainingCourseViewFactory(SearchTrainingCourseModule module) {
        this.module = module;
    }

    @Override
    public SearchCourseContract.SearchCourseView get() {
        // The result is the same view object the module was built with. If that was null,
        // checkNotNull throws a NullPointerException with this message on the first request.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchTrainingCourseViewFactory create(SearchTrainingCourseModule module) {
        return new SearchTrainingCourseViewFactory(module);
    }
}
