/*
 * Dagger module that holds the CommonView passed to its constructor and binds CourseRatingModel as
 * the CommonModel implementation.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CommonContract;
import com.example.training.mvp.model.CourseRatingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseRatingModule {

    private CommonContract.CommonView view;

    public CourseRatingModule(CommonContract.CommonView view){
        this.view = view;
    }

    @Provides
    CommonContract.CommonView getView(){
        return view;
    }

    @Provides
    CommonContract.CommonModel provideModel( CourseRatingModel model){
        return model;
    }
}
