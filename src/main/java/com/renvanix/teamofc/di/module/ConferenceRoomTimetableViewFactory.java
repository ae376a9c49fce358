/*
 * Returns the RoomTimeTableContract.View held by ConferenceRoomTimetableModule on each get().
 * create() wraps the constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.RoomTimeTableContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the timetable screen held by the module.
 */
public final class ConferenceRoomTimetableViewFactory implements Factory<RoomTimeTableContract.View> {
    private final ConferenceRoomTimetableModule module;

    public ConferenceRoomTimetableViewFactory(ConferenceRoomTimetableModule module) {
        this.module = module;
    }

    @Override
    public RoomTimeTableContract.View get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message instead of returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ConferenceRoomTimetableViewFactory create(ConferenceRoomTimetableModule module) {
        return new ConferenceRoomTimetableViewFactory(module);
    }
}
