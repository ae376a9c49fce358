/*
 * Dagger module that keeps the CourseListView given at construction and binds MorningMeetingModel
 * as the CourseListModel implementation.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CourseListContract;
import com.example.training.mvp.model.MorningMeetingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MorningMeetingModule {

    private CourseListContract.CourseListView view;

    public MorningMeetingModule(CourseListContract.CourseListView view){
        this.view = view;
    }

    @Provides
    CourseListContract.CourseListView getView(){
        return view;
    }

    @Provides
    CourseListContract.CourseListModel provideModel(MorningMeetingModel model){
        return model;
    }
}
