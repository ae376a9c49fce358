/*
 * Holds an ExtractContract.View from its constructor and upcasts a CommissionModel to
 * ExtractContract.Model for this package's factories.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.CommissionModel;
import com.renvanix.personalcnt.mvp.contract.ExtractContract;

public class CommissionModule {

    private ExtractContract.View view;

    public CommissionModule(ExtractContract.View view) {
        this.view = view;
    }

    /**
     * Package-private; only same-package factories can call it.
     */
    ExtractContract.View getView() {
        return view;
    }

    ExtractContract.Model provideModel(CommissionModel model) {
        return model;
    }
}
