/*
 * Supplies CourseListContract.CourseListView for Dagger by reading the view held in
 * MorningMeetingModule.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CourseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MorningMeetingViewFactory implements Factory<CourseListContract.CourseListView> {
    private final MorningMeetingModule module;

    public MorningMeetingViewFactory(MorningMeetingModule module) {
        this.module = module;
    }

    @Override
    public CourseListContract.CourseListView get() {
        // The module stores whatever view its constructor got. A null there is caught only now:
        // checkNotNull throws a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MorningMeetingViewFactory create(MorningMeetingModule module) {
        return new MorningMeetingViewFactory(module);
    }
}
