package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.ModifyPhoneContract;
import com.renvanix.personalcnt.mvp.model.ModifyPhoneModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class ModifyPhoneModule {
    private ModifyPhoneContract.View2 view;

    public ModifyPhoneModule(ModifyPhoneContract.View2 view) {
        this.view = view;
    }

    public ModifyPhoneContract.View2 provideView() {
        return view;
    }

    public ModifyPhoneContract.Model2 provideModel(ModifyPhoneModel model) {
        return model;
    }
}
