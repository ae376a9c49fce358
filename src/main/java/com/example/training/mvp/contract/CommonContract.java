/*
 * Empty view and model interfaces that add nothing to the IView and IModel contracts they extend.
 */
package com.example.training.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommonContract {
    interface CommonView extends IView {
    }

    interface CommonModel extends IModel {
    }
}
