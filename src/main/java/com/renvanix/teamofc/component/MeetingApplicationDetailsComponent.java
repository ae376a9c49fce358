/*
 * Declares the single injection entry point for MeetingApplicationDetailsActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.conferenceroom.MeetingApplicationDetailsActivity;

public interface MeetingApplicationDetailsComponent {
    void inject(MeetingApplicationDetailsActivity MeetingApplicationDetails);
}
