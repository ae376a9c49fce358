/*
 * Supplies CourseSearchContract.Model: each get() draws a SearchCourseModel from modelProvider and
 * routes it through SearchCourseModule.provideModel, which returns that object under the contract
 * type.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseSearchContract;
import com.renvanix.teamofc.mvp.model.SearchCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the SearchCourseModel as the contract model through the module.
 */
public final class SearchCourseModuleModelFactory implements Factory<CourseSearchContract.Model> {
    /**
     * Both fields are set once by the constructor and read on every get().
     */
    private final SearchCourseModule module;
    private final Provider<SearchCourseModel> modelProvider;

    public SearchCourseModuleModelFactory(SearchCourseModule module, Provider<SearchCourseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CourseSearchContract.Model get() {
        // The provider runs first, then the module; a null result fails at once with a
        // NullPointerException rather than being handed on.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the arguments as given, with no null check, so a missing module or provider shows up
     * only when get() runs.
     */
    public static SearchCourseModuleModelFactory create(SearchCourseModule module, Provider<SearchCourseModel> modelProvider) {
        return new SearchCourseModuleModelFactory(module, modelProvider);
    }
}
