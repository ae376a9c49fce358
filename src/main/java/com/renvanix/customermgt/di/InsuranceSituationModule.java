package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CustomerPolicyContract;
import com.renvanix.customermgt.mvp.model.InsuranceSituationModel;

/**
 * Holds the view passed in. A null view is rejected only later, by InsuranceSituationViewFactory.
 */
public class InsuranceSituationModule {

    private CustomerPolicyContract.View2 view;

    public InsuranceSituationModule(CustomerPolicyContract.View2 view) {
        this.view = view;
    }

    CustomerPolicyContract.View2 provideView() {
        return this.view;
    }

    CustomerPolicyContract.Model2 providePresenter(InsuranceSituationModel model) {
        return model;
    }

}
