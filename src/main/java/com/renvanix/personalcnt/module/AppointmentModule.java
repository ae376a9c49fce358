package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.MyAppointmentContract;
import com.renvanix.personalcnt.mvp.model.MyAppointmentModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class AppointmentModule {
    private MyAppointmentContract.View2 view;

    public AppointmentModule(MyAppointmentContract.View2 view) {
        this.view = view;
    }

    public MyAppointmentContract.View2 provideView() {
        return view;
    }

    public MyAppointmentContract.Model2 provideModel(MyAppointmentModel model) {
        return model;
    }
}
