/*
 * The nested View and Model declare nothing beyond IView and IModel.
 */
package com.renvanix.teamofc.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ShellContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
