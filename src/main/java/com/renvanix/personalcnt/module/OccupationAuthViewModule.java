/*
 * Dagger factory that supplies the CompanyPositionContract.View held by an OccupationAuthModule.
 * Every get() asks the module again, and create() is only a static shortcut for the constructor.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.CompanyPositionContract;
import com.renvanix.personalcnt.mvp.model.OccupationAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the view the component binds for OccupationAuthModule.
 */
public final class OccupationAuthViewModule implements Factory<CompanyPositionContract.View> {
    private final OccupationAuthModule module;

    public OccupationAuthViewModule(OccupationAuthModule module) {
        this.module = module;
    }

    @Override
    public CompanyPositionContract.View get() {
        // A null from provideView is not passed on. Preconditions.checkNotNull throws a
        // NullPointerException with this message instead.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OccupationAuthViewModule create(OccupationAuthModule module) {
        return new OccupationAuthViewModule(module);
    }
}
