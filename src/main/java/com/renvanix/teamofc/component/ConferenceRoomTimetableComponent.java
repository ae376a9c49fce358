package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.conferenceroom.ConferenceRoomTimetableActivity;

/**
 * Injector of the meeting room timetable screen.
 */
public interface ConferenceRoomTimetableComponent {
    void inject(ConferenceRoomTimetableActivity activity);
}
