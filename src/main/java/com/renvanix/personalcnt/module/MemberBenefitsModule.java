/*
 * Holds the VipPriceListContract.View passed to its constructor and returns it from provideView().
 * provideModel() hands a MemberBenefitsModel back as the contract model.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.VipPriceListContract;
import com.renvanix.personalcnt.mvp.model.MemberBenefitsModel;

public class MemberBenefitsModule {

    private VipPriceListContract.View view;

    /**
     * 构建MemberBenefitsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MemberBenefitsModule(VipPriceListContract.View view) {
        this.view = view;
    }


    /**
     * This method is public, unlike provideModel, which only this package can call.
     */
    public VipPriceListContract.View provideView() {
        return this.view;
    }

    /**
     * Upcast only, so MemberBenefitsModel must implement VipPriceListContract.Model.
     */
    VipPriceListContract.Model provideModel(MemberBenefitsModel model) {
        return model;
    }
}
