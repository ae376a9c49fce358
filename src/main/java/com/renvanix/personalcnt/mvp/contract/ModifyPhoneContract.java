package com.renvanix.personalcnt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The change-phone screen of this part: a layout only, no requests.
 */
public interface ModifyPhoneContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
