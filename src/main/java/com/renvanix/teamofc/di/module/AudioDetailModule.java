package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseVideoContract;
import com.renvanix.teamofc.mvp.model.AudioDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the audio player screen for its component and binds AudioDetailModel as the contract model.
 */
@Module
public class AudioDetailModule {
    private CourseVideoContract.View2 view;

    public AudioDetailModule(CourseVideoContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CourseVideoContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public CourseVideoContract.Model2 provideModel(AudioDetailModel model) {
        return model;
    }
}
