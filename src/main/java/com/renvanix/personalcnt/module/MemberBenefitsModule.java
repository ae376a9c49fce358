package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.VipPriceListContract;
import com.renvanix.personalcnt.mvp.model.MemberBenefitsModel;

public class MemberBenefitsModule {

    private VipPriceListContract.View2 view;

    /**
     * 构建MemberBenefitsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MemberBenefitsModule(VipPriceListContract.View2 view) {
        this.view = view;
    }


    /**
     * Returns the view given to the constructor. If that was null, this returns null.
     */
    public VipPriceListContract.View2 provideView() {
        return this.view;
    }

    /**
     * Upcast only, so MemberBenefitsModel must implement VipPriceListContract.Model2.
     */
    VipPriceListContract.Model2 provideModel(MemberBenefitsModel model) {
        return model;
    }
}
