package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.MineContract;
import com.renvanix.personalcnt.mvp.model.MineModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class MineModule {
    private MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }

    public MineContract.View provideView() {
        return view;
    }

    public MineContract.Model provideModel(MineModel model) {
        return model;
    }
}
