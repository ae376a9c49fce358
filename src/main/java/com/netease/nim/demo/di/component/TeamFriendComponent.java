/*
 * Two inject overloads, one per team-friend fragment; DaggerTeamFriendComponent serves both from
 * one presenter provider.
 */
package com.netease.nim.demo.di.component;

import main.java.com.netease.nim.demo.mvp.ui.NewTeamFriendFragment;
import com.netease.nim.demo.mvp.ui.fragment.TeamFriendFragment;

/**
 * Hands the screen its presenter.
 */
public interface TeamFriendComponent {
    void inject(NewTeamFriendFragment target);

    void inject(TeamFriendFragment target);
}
