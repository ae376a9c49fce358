package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.InsurancePolicyContract;
import com.renvanix.customermgt.mvp.model.AppPolicyModel;

/**
 * Holds the view passed in. A null view is rejected only later, by AppPolicyViewFactory.
 */
public class AppPolicyModule {

    private InsurancePolicyContract.View2 view;

    public AppPolicyModule(InsurancePolicyContract.View2 view) {
        this.view = view;
    }

    InsurancePolicyContract.View2 provideView() {
        return this.view;
    }

    InsurancePolicyContract.Model2 providePresenter(AppPolicyModel model) {
        return model;
    }

}
