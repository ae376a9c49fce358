/*
 * The view takes a whole TeamFriendBean at once; the model adds nothing to IModel.
 */
package com.netease.nim.demo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import main.java.com.netease.nim.demo.mvp.bean.TeamFriendBean;

/**
 * 通讯录搜索
 */
public interface MailListDetailsDataContract {
    interface View extends IView {
        void onTeamFriendListSuccData(TeamFriendBean teamFriendBean);
    }

    interface Model extends IModel {
    }
}
