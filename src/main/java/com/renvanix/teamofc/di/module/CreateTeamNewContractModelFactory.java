/*
 * Supplies TeamCompanyContract.Model by drawing a CreateTeamNewModel from modelProvider and
 * passing it through CreateTeamNewModule.provideModel, which returns the same object under the
 * contract type. Module and provider are fixed at construction, and each get() repeats the whole
 * path, so whether callers share one model depends on modelProvider.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCompanyContract;
import com.renvanix.teamofc.mvp.model.CreateTeamNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of CreateTeamNewModule.provideModel: binds the provided CreateTeamNewModel as TeamCompanyContract.Model.
 */
public final class CreateTeamNewContractModelFactory implements Factory<TeamCompanyContract.Model> {
    private final CreateTeamNewModule module;
    private final Provider<CreateTeamNewModel> modelProvider;

    public CreateTeamNewContractModelFactory(CreateTeamNewModule module, Provider<CreateTeamNewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TeamCompanyContract.Model get() {
        // The provider is called before the module, and a null result raises a
        // NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the arguments as given, with no null check, so a missing module or provider only
     * surfaces when get() runs.
     */
    public static CreateTeamNewContractModelFactory create(CreateTeamNewModule module, Provider<CreateTeamNewModel> modelProvider) {
        return new CreateTeamNewContractModelFactory(module, modelProvider);
    }
}
