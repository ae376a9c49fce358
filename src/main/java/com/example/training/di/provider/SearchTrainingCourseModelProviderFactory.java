/*
 * Part of the Dagger wiring for the search screen. The factory resolves the SearchCourseModel
 * binding declared in SearchTrainingCourseModule, with the concrete model coming from a separately
 * supplied provider.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.SearchCourseContract;
import com.example.training.mvp.model.SearchTrainingCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides SearchCourseModel through SearchTrainingCourseModule. Each get first asks
 * modelProvider for a SearchTrainingCourseModel, then passes it to provideModel.
 */
public final class SearchTrainingCourseModelProviderFactory implements Factory<SearchCourseContract.SearchCourseModel> {
    private final SearchTrainingCourseModule module;

    private final Provider<SearchTrainingCourseModel> modelProvider;

    public SearchTrainingCourseModelProviderFactory(SearchTrainingCourseModule module, Provider<SearchTrainingCourseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchCourseContract.SearchCourseModel get() {
        // No result is cached, so each call repeats the provider lookup and the module call. A
        // null return triggers checkNotNull's NullPointerException with the given message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator equivalent to the constructor; both arguments are stored as given, without
     * checks.
     */
    public static SearchTrainingCourseModelProviderFactory create(SearchTrainingCourseModule module, Provider<SearchTrainingCourseModel> modelProvider) {
        return new SearchTrainingCourseModelProviderFactory(module, modelProvider);
    }
}
