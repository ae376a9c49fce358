package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.GenericContract;
import com.renvanix.personalcnt.mvp.model.ChoicePaymentModel;

/**
 * The payment-channel screen (as the contract's view) and its model.
 */
public class ChoicePaymentModule {
    private GenericContract.View2 view;

    public ChoicePaymentModule(GenericContract.View2 view) {
        this.view = view;
    }

    GenericContract.View2 getView() {
        return view;
    }

    GenericContract.Model2 provideModel(ChoicePaymentModel model) {
        return model;
    }
}
