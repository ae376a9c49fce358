package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.OrderDetailContract;
import com.renvanix.personalcnt.mvp.model.PaySuccessModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class AccountModule {
    private OrderDetailContract.View view;

    public AccountModule(OrderDetailContract.View view) {
        this.view = view;
    }

    public OrderDetailContract.View getView() {
        return view;
    }

    public OrderDetailContract.Model provideModel(PaySuccessModel model) {
        return model;
    }
}
