/*
 * Keeps the caller's view and gives it to the factories in this package, along with the concrete
 * model upcast to its contract.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.CommissionDetailsModel;
import com.renvanix.personalcnt.mvp.contract.CommissionDetailsContract;

public class CommissionDetailsModule {

    private CommissionDetailsContract.View view;

    public CommissionDetailsModule(CommissionDetailsContract.View view) {
        this.view = view;
    }

    /**
     * Package-private, so any factory that reads it must stay in this package.
     */
    CommissionDetailsContract.View getView() {
        return view;
    }

    CommissionDetailsContract.Model provideModel(CommissionDetailsModel model) {
        return model;
    }
}
