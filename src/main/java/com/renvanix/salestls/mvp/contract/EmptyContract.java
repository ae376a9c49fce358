/*
 * Declares View and Model interfaces that extend IView and IModel and add no methods.
 */
package com.renvanix.salestls.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
