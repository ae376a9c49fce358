/*
 * Stores the TeamFriendContract.View given at construction and returns it when asked; a
 * TeamFriendModel passed in is returned unchanged as the contract's Model.
 */
package com.netease.nim.demo.di.module;

import com.netease.nim.demo.mvp.contract.TeamFriendContract;
import com.netease.nim.demo.mvp.model.TeamFriendModel;

public class TeamFriendModule {

    private TeamFriendContract.View view;

    public TeamFriendModule(TeamFriendContract.View view) {
        this.view = view;
    }

    TeamFriendContract.View provideTeamFriendView() {
        return view;
    }

    TeamFriendContract.Model provideTeamFriendModel(TeamFriendModel model){
        return model;
    }
}
