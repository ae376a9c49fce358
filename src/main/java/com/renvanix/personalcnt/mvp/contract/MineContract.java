package com.renvanix.personalcnt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The "mine" page: a menu of the personal centre; it asks the server for nothing itself.
 */
public interface MineContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
