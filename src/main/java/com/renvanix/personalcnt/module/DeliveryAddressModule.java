/*
 * Stores a PasswordCheckContract.View given at construction and maps a DeliveryAddressModel onto
 * the model contract for factories in this package.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.DeliveryAddressModel;
import com.renvanix.personalcnt.mvp.contract.PasswordCheckContract;

public class DeliveryAddressModule {

    private PasswordCheckContract.View view;

    public DeliveryAddressModule(PasswordCheckContract.View view) {
        this.view = view;
    }

    /**
     * Package-private, so readers must live in this package.
     */
    PasswordCheckContract.View getView() {
        return view;
    }

    PasswordCheckContract.Model provideModel(DeliveryAddressModel model) {
        return model;
    }
}
