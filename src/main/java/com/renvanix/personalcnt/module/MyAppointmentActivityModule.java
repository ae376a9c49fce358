package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.CommissionMainContract;
import com.renvanix.personalcnt.mvp.model.MyAppointmentActivityModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class MyAppointmentActivityModule {
    private CommissionMainContract.View view;

    public MyAppointmentActivityModule(CommissionMainContract.View view) {
        this.view = view;
    }

    public CommissionMainContract.View provideView() {
        return view;
    }

    public CommissionMainContract.Model provideModel(MyAppointmentActivityModel model) {
        return model;
    }
}
