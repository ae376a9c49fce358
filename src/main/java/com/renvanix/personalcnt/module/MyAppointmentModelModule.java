/*
 * Gives AppointmentModule's model as a MyAppointmentContract.Model. Each get() pulls a fresh value
 * from modelProvider, passes it through module.provideModel, which returns it unchanged, and
 * rejects null with a NullPointerException. Nothing is stored between calls, so the provider
 * decides whether callers share one model.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.MyAppointmentContract;
import com.renvanix.personalcnt.mvp.model.MyAppointmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the model the component binds for AppointmentModule.
 */
public final class MyAppointmentModelModule implements Factory<MyAppointmentContract.Model> {
    private final AppointmentModule module;
    /**
     * Not called in the constructor; get() is the first point at which the model is obtained.
     */
    private final Provider<MyAppointmentModel> modelProvider;

    public MyAppointmentModelModule(AppointmentModule module, Provider<MyAppointmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyAppointmentContract.Model get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; it is kept as a static factory for callers that build providers.
     */
    public static MyAppointmentModelModule create(AppointmentModule module, Provider<MyAppointmentModel> modelProvider) {
        return new MyAppointmentModelModule(module, modelProvider);
    }
}
