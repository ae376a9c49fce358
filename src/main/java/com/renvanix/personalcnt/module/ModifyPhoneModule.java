package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.ModifyPhoneContract;
import com.renvanix.personalcnt.mvp.model.ModifyPhoneModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class ModifyPhoneModule {
    private ModifyPhoneContract.View view;

    public ModifyPhoneModule(ModifyPhoneContract.View view) {
        this.view = view;
    }

    public ModifyPhoneContract.View provideView() {
        return view;
    }

    public ModifyPhoneContract.Model provideModel(ModifyPhoneModel model) {
        return model;
    }
}
