/*
 * Supplies TeamCompanyContract.View by asking CreateTeamNewModule for the view it was constructed
 * with, so every get() on one module returns that same reference.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of CreateTeamNewModule.provideView: the view the module was built with.
 */
public final class CreateTeamNewViewFactory implements Factory<TeamCompanyContract.View> {
    private final CreateTeamNewModule module;

    public CreateTeamNewViewFactory(CreateTeamNewModule module) {
        this.module = module;
    }

    @Override
    public TeamCompanyContract.View get() {
        // A module built with a null view makes this throw a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CreateTeamNewViewFactory create(CreateTeamNewModule module) {
        return new CreateTeamNewViewFactory(module);
    }
}
