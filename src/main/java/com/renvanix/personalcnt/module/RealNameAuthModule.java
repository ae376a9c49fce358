/*
 * Keeps the RealNameVerifyContract.View given at construction and upcasts a RealNameAuthModel to
 * its contract for this package's factories.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.RealNameAuthModel;
import com.renvanix.personalcnt.mvp.contract.RealNameVerifyContract;

public class RealNameAuthModule {
    private RealNameVerifyContract.View view;

    public RealNameAuthModule(RealNameVerifyContract.View view) {
        this.view = view;
    }

    /**
     * Package-private; only same-package factories can read it.
     */
    RealNameVerifyContract.View getView() {
        return view;
    }

    RealNameVerifyContract.Model provideModel(RealNameAuthModel model) {
        return model;
    }
}
