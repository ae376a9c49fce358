/*
 * Stores the ExtractStatusContract.View given at construction and upcasts an ExtractStatusModel to
 * the model contract. Both accessors are package-private.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.ExtractStatusModel;
import com.renvanix.personalcnt.mvp.contract.ExtractStatusContract;

public class ExtractStatusModule {

    private ExtractStatusContract.View view;

    public ExtractStatusModule(ExtractStatusContract.View view) {
        this.view = view;
    }

    ExtractStatusContract.View getView() {
        return view;
    }

    /**
     * Returns its argument unchanged; only the static type widens.
     */
    ExtractStatusContract.Model provideModel(ExtractStatusModel model) {
        return model;
    }
}
