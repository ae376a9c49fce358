/*
 * Holds the MyCertListContract.View passed to its constructor so the view factory can hand it out.
 * It also lets the model factory expose a MIneAuthenticationModel as the contract model.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.MyCertListContract;
import com.renvanix.personalcnt.mvp.model.MIneAuthenticationModel;

public class MineAuthenticationModule {

    private MyCertListContract.View view;

    /**
     * 构建MineAuthenticationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MineAuthenticationModule(MyCertListContract.View view) {
        this.view = view;
    }


    /**
     * This method is package-private and is read by MineAuthenticationViewFactory.
     */
    MyCertListContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the argument unchanged. This compiles only because MIneAuthenticationModel
     * implements MyCertListContract.Model.
     */
    MyCertListContract.Model provideModel(MIneAuthenticationModel model) {
        return model;
    }

}
