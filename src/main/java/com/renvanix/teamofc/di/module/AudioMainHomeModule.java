package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseSectionContract;
import com.renvanix.teamofc.mvp.model.AutioMainHomeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the audio course screen for its component and binds AutioMainHomeModel as the contract model.
 */
@Module
public class AudioMainHomeModule {
    private CourseSectionContract.View view;

    public AudioMainHomeModule(CourseSectionContract.View view) {
        this.view = view;
    }

    @Provides
    public CourseSectionContract.View provideView() {
        return this.view;
    }

    @Provides
    public CourseSectionContract.Model provideModel(AutioMainHomeModel model) {
        return model;
    }
}
