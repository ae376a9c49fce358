package com.example.training.component;

import com.example.training.mvp.ui.activity.MorningMeetingActivity;

public interface MorningMeetingComponent {

    /**
     * DaggerMorningMeetingComponent implements this by setting the activity's presenter.
     */
    void inject(MorningMeetingActivity activity);
}
