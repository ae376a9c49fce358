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
    private CourseVideoContract.View view;

    public AudioDetailModule(CourseVideoContract.View view) {
        this.view = view;
    }

    @Provides
    public CourseVideoContract.View provideView() {
        return this.view;
    }

    @Provides
    public CourseVideoContract.Model provideModel(AudioDetailModel model) {
        return model;
    }
}
