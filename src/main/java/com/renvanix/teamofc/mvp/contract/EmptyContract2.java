/*
 * View and Model add nothing, keeping only what IView and IModel declare.
 */
package com.renvanix.teamofc.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @desc 空对象
 */

public interface EmptyContract2 {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
