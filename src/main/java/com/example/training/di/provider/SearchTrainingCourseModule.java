/*
 * Dagger module for the search screen. Its two @Provides methods are reached through
 * SearchTrainingCourseViewFactory and SearchTrainingCourseModelProviderFactory.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.SearchCourseContract;
import com.example.training.mvp.model.SearchTrainingCourseModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and binds SearchTrainingCourseModel as the
 * SearchCourseModel implementation.
 */
@Module
public class SearchTrainingCourseModule {

    /**
     * Set by the constructor and returned as-is by getView; a null is not rejected here but by the
     * view factory's check.
     */
    private SearchCourseContract.SearchCourseView view;

    public SearchTrainingCourseModule(SearchCourseContract.SearchCourseView view){
        this.view = view;
    }

    @Provides
    SearchCourseContract.SearchCourseView getView(){
        return view;
    }

    @Provides
    SearchCourseContract.SearchCourseModel provideModel(SearchTrainingCourseModel model){
        return model;
    }
}
