package com.renvanix.personalcnt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The (deprecated) security-settings screen: a title bar only, no requests.
 */
public interface SecuritySettingContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
