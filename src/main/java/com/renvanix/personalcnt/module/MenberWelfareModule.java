package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.VipPricingContract;
import com.renvanix.personalcnt.mvp.model.MenberWelfareModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class MenberWelfareModule {
    private VipPricingContract.View view;

    public MenberWelfareModule(VipPricingContract.View view) {
        this.view = view;
    }

    public VipPricingContract.View provideView() {
        return view;
    }

    public VipPricingContract.Model provideModel(MenberWelfareModel model) {
        return model;
    }
}
