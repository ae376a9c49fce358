/*
 * Holds the payment-channel screen as a GenericContract view and returns a ChoicePaymentModel
 * unchanged, typed as the contract's model.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.GenericContract;
import com.renvanix.personalcnt.mvp.model.ChoicePaymentModel;

/**
 * The payment-channel screen (as the contract's view) and its model.
 */
public class ChoicePaymentModule {
    private GenericContract.View view;

    public ChoicePaymentModule(GenericContract.View view) {
        this.view = view;
    }

    /**
     * Package-private, so only classes in this package, such as the providers beside it, can call
     * this or provideModel.
     */
    GenericContract.View getView() {
        return view;
    }

    GenericContract.Model provideModel(ChoicePaymentModel model) {
        return model;
    }
}
