package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.MyAppointmentContract;
import com.renvanix.personalcnt.mvp.model.MyAppointmentModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class AppointmentModule {
    private MyAppointmentContract.View view;

    public AppointmentModule(MyAppointmentContract.View view) {
        this.view = view;
    }

    public MyAppointmentContract.View provideView() {
        return view;
    }

    public MyAppointmentContract.Model provideModel(MyAppointmentModel model) {
        return model;
    }
}
