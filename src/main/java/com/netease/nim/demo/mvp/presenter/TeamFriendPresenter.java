/*
 * Presenter for the team-friend list; it only hands model and view to BasePresenter and adds no
 * methods.
 */
package com.netease.nim.demo.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.netease.nim.demo.mvp.contract.TeamFriendContract;

import javax.inject.Inject;

public class TeamFriendPresenter extends BasePresenter<TeamFriendContract.Model, TeamFriendContract.View> {

    @Inject
    public TeamFriendPresenter(TeamFriendContract.Model model, TeamFriendContract.View rootView) {
        super(model, rootView);
    }
}
