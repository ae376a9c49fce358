package com.example.training.di.provider;

import com.example.training.mvp.contract.TrainingDetailContract;
import com.example.training.mvp.model.TrainingVideoDetailsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction and binds TrainingVideoDetailsModel as the
 * TrainingDetailModel implementation for the detail screen.
 */
@Module
public class TrainingVideoDetailsModule {

    private TrainingDetailContract.TrainingDetailView view;

    public TrainingVideoDetailsModule(TrainingDetailContract.TrainingDetailView view){
        this.view = view;
    }

    @Provides
    TrainingDetailContract.TrainingDetailView getView(){
        return view;
    }

    @Provides
    TrainingDetailContract.TrainingDetailModel provideModel(TrainingVideoDetailsModel model){
        return model;
    }
}
