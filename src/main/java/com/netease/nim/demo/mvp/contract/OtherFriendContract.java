/*
 * Both the view and the model add nothing to IView and IModel.
 */
package com.netease.nim.demo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 其他好友列表
 */
public interface OtherFriendContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
