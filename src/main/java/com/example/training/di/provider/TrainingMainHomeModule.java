/*
 * Dagger module that holds the CourseSortView given at construction and binds
 * TrainingMainHomeModel as the CourseSortModel implementation.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CourseSortContract;
import com.example.training.mvp.model.TrainingMainHomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TrainingMainHomeModule {

    private CourseSortContract.CourseSortView view;

    public TrainingMainHomeModule(CourseSortContract.CourseSortView view){
        this.view = view;
    }

    @Provides
    CourseSortContract.CourseSortView getView(){
        return view;
    }

    @Provides
    CourseSortContract.CourseSortModel provideModel(TrainingMainHomeModel model){
        return model;
    }
}
