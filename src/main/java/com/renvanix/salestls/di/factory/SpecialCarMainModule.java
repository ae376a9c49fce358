/*
 * Keeps the EmptyInterfaceContract.View given to the constructor for getView() and returns a
 * SpecialCarMainModel unchanged as the contract's Model. The factories in this package call both
 * package-private methods.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.SpecialCarMainModel;

/**
 * Holds the special car screen as the view and binds its model.
 */
public class SpecialCarMainModule {

    private com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.View view;

    public SpecialCarMainModule(com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.View getView() {return this.view;}

    /**
     * Identity mapping: a null argument is returned as null.
     */
    com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.Model provideModel(SpecialCarMainModel model) {
        return model;
    }
}
