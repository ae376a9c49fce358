/*
 * Dagger module that keeps the CoursePageView passed to its constructor and binds
 * TrainingMainChildModel as the CoursePageModel implementation.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CoursePageContract;
import com.example.training.mvp.model.TrainingMainChildModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TrainingMainChildModule {

    private CoursePageContract.CoursePageView view;

    public TrainingMainChildModule(CoursePageContract.CoursePageView view){
        this.view = view;
    }

    @Provides
    CoursePageContract.CoursePageView getView(){
        return view;
    }

    @Provides
    CoursePageContract.CoursePageModel provideModel(TrainingMainChildModel model){
        return model;
    }
}
