/*
 * Holds the InsurancePolicyContract view passed in at construction and provides it, plus an
 * AppPolicyModel typed as the contract's Model, to the factories.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.InsurancePolicyContract;
import com.renvanix.customermgt.mvp.model.AppPolicyModel;

public class AppPolicyModule {

    private InsurancePolicyContract.View view;

    public AppPolicyModule(InsurancePolicyContract.View view) {
        this.view = view;
    }

    InsurancePolicyContract.View provideView() {
        return this.view;
    }

    /**
     * Identity step: the AppPolicyModel given is returned unchanged.
     */
    InsurancePolicyContract.Model providePresenter(AppPolicyModel model) {
        return model;
    }

}
