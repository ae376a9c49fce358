/*
 * Declares a single inject method that receives the ConferenceRoomApplyActivity screen, nothing
 * else.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.conferenceroom.ConferenceRoomApplyActivity;

public interface ConferenceRoomApplyComponent {
    void inject(ConferenceRoomApplyActivity activity);
}
