package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.MineContract;
import com.renvanix.personalcnt.mvp.model.MineModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class MineModule {
    private MineContract.View2 view;

    public MineModule(MineContract.View2 view) {
        this.view = view;
    }

    public MineContract.View2 provideView() {
        return view;
    }

    public MineContract.Model2 provideModel(MineModel model) {
        return model;
    }
}
