/*
 * Supplies ScheduleContract.Model: each get() asks modelProvider for a ScheduleModel and passes it
 * through ScheduleModule.provideModel, which returns the same object under the contract type.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ScheduleContract;
import com.renvanix.teamofc.mvp.model.ScheduleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the schedule model as the contract model through the module.
 */
public final class ScheduleModuleModelFactory implements Factory<ScheduleContract.Model> {
    /**
     * Both fields are fixed by the constructor and used on every get().
     */
    private final ScheduleModule module;
    private final Provider<ScheduleModel> modelProvider;

    public ScheduleModuleModelFactory(ScheduleModule module, Provider<ScheduleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ScheduleContract.Model get() {
        // The provider is called before the module; a null result throws a NullPointerException
        // with this message instead of being returned.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the arguments without checking them, so a null module or provider fails only inside
     * get().
     */
    public static ScheduleModuleModelFactory create(ScheduleModule module, Provider<ScheduleModel> modelProvider) {
        return new ScheduleModuleModelFactory(module, modelProvider);
    }
}
