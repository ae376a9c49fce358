/*
 * Supplies CourseSearchContract.View by returning the view SearchCourseModule was constructed
 * with, so repeated get() calls on one module give the same reference.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the screen held by the module.
 */
public final class SearchCourseViewFactory implements Factory<CourseSearchContract.View> {
    private final SearchCourseModule module;

    public SearchCourseViewFactory(SearchCourseModule module) {
        this.module = module;
    }

    @Override
    public CourseSearchContract.View get() {
        // If the module holds a null view, this throws a NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchCourseViewFactory create(SearchCourseModule module) {
        return new SearchCourseViewFactory(module);
    }
}
