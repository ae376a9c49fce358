package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.CreateVipOrderContract;
import com.renvanix.personalcnt.mvp.model.PayNowModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class PayNowModule {
    private CreateVipOrderContract.View view;

    public PayNowModule(CreateVipOrderContract.View view) {
        this.view = view;
    }

    public CreateVipOrderContract.View provideView() {
        return view;
    }

    public CreateVipOrderContract.Model provideModel(PayNowModel model) {
        return model;
    }
}
