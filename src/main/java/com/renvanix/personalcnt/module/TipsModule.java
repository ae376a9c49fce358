/*
 * Stores a TipsContract.TipsView from its constructor and upcasts a TipsModel to
 * TipsContract.TipsModel for same-package factories.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.TipsModel;
import com.renvanix.personalcnt.mvp.contract.TipsContract;

public class TipsModule {
    private TipsContract.TipsView view;

    public TipsModule(TipsContract.TipsView view) {
        this.view = view;
    }

    /**
     * Package-private; callers must stay in this package.
     */
    TipsContract.TipsView getView() {
        return view;
    }

    TipsContract.TipsModel provideModel(TipsModel model) {
        return model;
    }
}
