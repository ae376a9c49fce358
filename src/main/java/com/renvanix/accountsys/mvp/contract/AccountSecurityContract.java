/*
 * Pairs an empty Model with an empty View, adding nothing beyond IModel and IView.
 */
package com.renvanix.accountsys.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AccountSecurityContract {

    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
