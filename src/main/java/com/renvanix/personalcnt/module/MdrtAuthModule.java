package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.RealNameAuthContract;
import com.renvanix.personalcnt.mvp.model.MdrtAuthModel;

/**
 * The view is set at construction and never reassigned.
 */
public class MdrtAuthModule {

    private RealNameAuthContract.View2 view;

    /**
     * 构建MdrtAuthModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MdrtAuthModule(RealNameAuthContract.View2 view) {
        this.view = view;
    }


    RealNameAuthContract.View2 provideView() {
        return this.view;
    }

    /**
     * Pure upcast, so MdrtAuthModel must implement RealNameAuthContract.Model2.
     */
    RealNameAuthContract.Model2 provideModel(MdrtAuthModel model) {
        return model;
    }

}
