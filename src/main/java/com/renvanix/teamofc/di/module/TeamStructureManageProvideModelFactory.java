/*
 * Supplies TeamStructContract.Model by drawing a TeamStructtureManageModel from modelProvider and
 * passing it through TeamStructureManageModule.provideModel, which returns the same object under
 * the contract type. Module and provider are fixed at construction, and each get() repeats the
 * path, so whether callers share one model depends on modelProvider.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamStructContract;
import com.renvanix.teamofc.mvp.model.TeamStructtureManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of TeamStructureManageModule.provideModel: binds the provided TeamStructtureManageModel as TeamStructContract.Model.
 */
public final class TeamStructureManageProvideModelFactory implements Factory<TeamStructContract.Model> {
    /**
     * Both fields are set once by the constructor and read on every get().
     */
    private final TeamStructureManageModule module;
    private final Provider<TeamStructtureManageModel> modelProvider;

    public TeamStructureManageProvideModelFactory(TeamStructureManageModule module, Provider<TeamStructtureManageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TeamStructContract.Model get() {
        // The provider is called first, then the module; a null result throws a
        // NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the arguments as given, with no null check, so a missing module or provider only
     * surfaces when get() runs.
     */
    public static TeamStructureManageProvideModelFactory create(TeamStructureManageModule module, Provider<TeamStructtureManageModel> modelProvider) {
        return new TeamStructureManageProvideModelFactory(module, modelProvider);
    }
}
