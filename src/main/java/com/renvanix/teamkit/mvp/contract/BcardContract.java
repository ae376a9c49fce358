/*
 * Groups empty view and model interfaces for the Bcard screen, which add nothing to IView and
 * IModel.
 */
package com.renvanix.teamkit.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BcardContract {
    public interface BcardView extends IView {

    }

    public interface BcardModel extends IModel {

    }
}
