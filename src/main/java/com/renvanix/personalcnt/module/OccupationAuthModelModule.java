/*
 * Gives OccupationAuthModule's model as a CompanyPositionContract.Model. Each get() pulls a model
 * from modelProvider, passes it through module.provideModel, which returns it unchanged, and
 * rejects null with a NullPointerException. Because nothing is cached here, the provider alone
 * decides whether repeated calls share one model.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.CompanyPositionContract;
import com.renvanix.personalcnt.mvp.model.OccupationAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the model the component binds for OccupationAuthModule.
 */
public final class OccupationAuthModelModule implements Factory<CompanyPositionContract.Model> {
    private final OccupationAuthModule module;
    /**
     * Used only inside get(), so constructing this class obtains no model.
     */
    private final Provider<OccupationAuthModel> modelProvider;

    public OccupationAuthModelModule(OccupationAuthModule module, Provider<OccupationAuthModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CompanyPositionContract.Model get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; kept for code that builds providers.
     */
    public static OccupationAuthModelModule create(OccupationAuthModule module, Provider<OccupationAuthModel> modelProvider) {
        return new OccupationAuthModelModule(module, modelProvider);
    }
}
