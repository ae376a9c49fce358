/*
 * Gives AppointmentModule's view as a MyAppointmentContract.View. Each get() calls
 * module.provideView(), which returns the view passed to the module's constructor. If that view
 * was null, checkNotNull throws a NullPointerException with the message given.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.MyAppointmentContract;
import com.renvanix.personalcnt.mvp.model.MyAppointmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the view the component binds for AppointmentModule.
 */
public final class MyAppointmentViewModule implements Factory<MyAppointmentContract.View> {
    /**
     * The only dependency; this class never needs a model provider.
     */
    private final AppointmentModule module;

    public MyAppointmentViewModule(AppointmentModule module) {
        this.module = module;
    }

    @Override
    public MyAppointmentContract.View get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; callers use it to get a provider.
     */
    public static MyAppointmentViewModule create(AppointmentModule module) {
        return new MyAppointmentViewModule(module);
    }
}
