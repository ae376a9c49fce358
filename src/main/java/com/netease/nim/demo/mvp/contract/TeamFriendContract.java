/*
 * The team-friend list's contract: the view takes a whole TeamFriendBean in one call, and the
 * model adds nothing to IModel.
 */
package com.netease.nim.demo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import main.java.com.netease.nim.demo.mvp.bean.TeamFriendBean;

/**
 * 团队好友列表
 */
public interface TeamFriendContract {
    interface View extends IView {
        void onTeamFriendListSuccData(TeamFriendBean teamFriendBean);
    }

    interface Model extends IModel {
    }
}
