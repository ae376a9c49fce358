/*
 * Keeps the RealNameAuthContract.View given to its constructor. Through package-private methods it
 * hands that view to MdrtAuthViewFactory and the model to MdrtAuthModelFactory.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.RealNameAuthContract;
import com.renvanix.personalcnt.mvp.model.MdrtAuthModel;

public class MdrtAuthModule {

    private RealNameAuthContract.View view;

    /**
     * 构建MdrtAuthModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MdrtAuthModule(RealNameAuthContract.View view) {
        this.view = view;
    }


    /**
     * Returns the stored view, and a null here makes MdrtAuthViewFactory throw.
     */
    RealNameAuthContract.View provideView() {
        return this.view;
    }

    /**
     * Pure upcast, so MdrtAuthModel must implement RealNameAuthContract.Model.
     */
    RealNameAuthContract.Model provideModel(MdrtAuthModel model) {
        return model;
    }

}
