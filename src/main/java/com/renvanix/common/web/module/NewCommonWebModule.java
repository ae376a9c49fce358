/*
 * Holds the screen's view for the component's factories and supplies the model binding. Neither
 * method checks its value, so a null view passes straight through.
 */
package com.renvanix.common.web.module;

import com.renvanix.common.mvp.contract.NewCommonWebContract;
import com.renvanix.common.mvp.model.NewCommonWebModel;

public class NewCommonWebModule {
    private NewCommonWebContract.NewCommonWebContractView view;

    public NewCommonWebModule(NewCommonWebContract.NewCommonWebContractView view) {
        this.view = view;
    }

    NewCommonWebContract.NewCommonWebContractView getView() {
        return this.view;
    }

    NewCommonWebContract.NewCommonWebContractModel provideModel(NewCommonWebModel model) {
        return model;
    }
}
