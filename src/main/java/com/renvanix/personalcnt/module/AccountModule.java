package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.OrderDetailContract;
import com.renvanix.personalcnt.mvp.model.PaySuccessModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class AccountModule {
    private OrderDetailContract.View2 view;

    public AccountModule(OrderDetailContract.View2 view) {
        this.view = view;
    }

    public OrderDetailContract.View2 getView() {
        return view;
    }

    public OrderDetailContract.Model2 provideModel(PaySuccessModel model) {
        return model;
    }
}
