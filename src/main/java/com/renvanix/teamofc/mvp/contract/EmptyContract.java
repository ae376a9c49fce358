package com.renvanix.teamofc.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * View2 and Model2 add nothing to IView and IModel.
 */
public interface EmptyContract {

    interface View2 extends IView {
    }

    interface Model2 extends IModel {
    }
}
