/*
 * Stores the share screen's view for the component's factories and provides the model binding. Its
 * constructor does not check for null, and provideModel returns its argument unchanged.
 */
package com.renvanix.common.web.module;

import com.renvanix.common.mvp.contract.ShareCommonWebContract;
import com.renvanix.common.mvp.model.ShareCommonWebModel;

public class ShareCommonWebModule {
    private ShareCommonWebContract.ShareCommonWebContractView view;

    public ShareCommonWebModule(ShareCommonWebContract.ShareCommonWebContractView view) {
        this.view = view;
    }

    ShareCommonWebContract.ShareCommonWebContractView getView() {
        return this.view;
    }

    ShareCommonWebContract.ShareCommonWebContractModel provideModel(ShareCommonWebModel model) {
        return model;
    }
}
