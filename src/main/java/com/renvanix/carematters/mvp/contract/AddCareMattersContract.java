/*
 * Empty view and model contracts that only bind the add screen to the MVP base interfaces.
 */
package com.renvanix.carematters.mvp.contract;

public interface AddCareMattersContract {
    interface AddCareMattersIView extends com.jess.arms.mvp.IView {

    }

    interface AddCareMattersIModel extends com.jess.arms.mvp.IModel {

    }
}
