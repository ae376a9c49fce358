/*
 * Supplies CourseListContract.CourseListModel for Dagger through MorningMeetingModule: get obtains
 * a MorningMeetingModel from modelProvider, passes it to provideModel and refuses a null result.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CourseListContract;
import com.example.training.mvp.model.MorningMeetingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MorningMeetingModelProviderFactory implements Factory<CourseListContract.CourseListModel> {
    private final MorningMeetingModule module;

    private final Provider<MorningMeetingModel> modelProvider;

    public MorningMeetingModelProviderFactory(MorningMeetingModule module, Provider<MorningMeetingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CourseListContract.CourseListModel get() {
        // Each call repeats the provider lookup and the module call, since this factory keeps no
        // instance. A null return makes checkNotNull throw a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MorningMeetingModelProviderFactory create(MorningMeetingModule module, Provider<MorningMeetingModel> modelProvider) {
        return new MorningMeetingModelProviderFactory(module, modelProvider);
    }
}
