/*
 * Supplies EmptyContract.Model: each get() draws a DayCalendarModel from modelProvider and routes
 * it through DayCalendarModule.provideModel, which hands back the same object typed as the
 * contract.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.renvanix.teamofc.mvp.model.DayCalendarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the day calendar model as the contract model through the module.
 */
public final class DayCalendarContractModelFactory implements Factory<EmptyContract.Model> {
    /**
     * Both fields are set once by the constructor and read on every get().
     */
    private final DayCalendarModule module;
    private final Provider<DayCalendarModel> modelProvider;

    public DayCalendarContractModelFactory(DayCalendarModule module, Provider<DayCalendarModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public EmptyContract.Model get() {
        // The provider runs first, then the module; a null result fails at once with a
        // NullPointerException rather than being returned.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DayCalendarContractModelFactory create(DayCalendarModule module, Provider<DayCalendarModel> modelProvider) {
        return new DayCalendarContractModelFactory(module, modelProvider);
    }
}
