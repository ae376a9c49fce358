package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.SpecialCarMainModel;

/**
 * Holds the special car screen as the view and binds its model.
 */
public class SpecialCarMainModule {

    private com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.View2 view;

    public SpecialCarMainModule(com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.View2 view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.View2 getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.Model2 provideModel(SpecialCarMainModel model) {
        return model;
    }
}
