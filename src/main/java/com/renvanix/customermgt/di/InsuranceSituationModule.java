/*
 * Holds the CustomerPolicyContract view from its constructor and exposes it, plus an
 * InsuranceSituationModel typed as the contract's Model, to the factories.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CustomerPolicyContract;
import com.renvanix.customermgt.mvp.model.InsuranceSituationModel;

public class InsuranceSituationModule {

    private CustomerPolicyContract.View view;

    public InsuranceSituationModule(CustomerPolicyContract.View view) {
        this.view = view;
    }

    CustomerPolicyContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the InsuranceSituationModel argument unchanged, so the Model and the concrete model
     * are one object.
     */
    CustomerPolicyContract.Model providePresenter(InsuranceSituationModel model) {
        return model;
    }

}
