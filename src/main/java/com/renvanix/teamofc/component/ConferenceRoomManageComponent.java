/*
 * Declares a single inject method that receives the ConferenceRoomMangeActivity screen, nothing
 * else.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.conferenceroom.ConferenceRoomMangeActivity;

public interface ConferenceRoomManageComponent {
    void inject(ConferenceRoomMangeActivity activity);
}
