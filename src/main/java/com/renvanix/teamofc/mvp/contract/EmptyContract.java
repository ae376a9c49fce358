package com.renvanix.teamofc.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * View and Model add nothing to IView and IModel.
 */
public interface EmptyContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
