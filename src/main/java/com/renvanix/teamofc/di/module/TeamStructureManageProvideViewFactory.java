/*
 * Supplies TeamStructContract.View by asking TeamStructureManageModule for the view it was
 * constructed with, so every get() on one module returns that same reference.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamStructContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of TeamStructureManageModule.provideView: the view the module was built with.
 */
public final class TeamStructureManageProvideViewFactory implements Factory<TeamStructContract.View> {
    private final TeamStructureManageModule module;

    public TeamStructureManageProvideViewFactory(TeamStructureManageModule module) {
        this.module = module;
    }

    @Override
    public TeamStructContract.View get() {
        // A module built with a null view makes this throw a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module without checking it, so a null module fails only when get() runs.
     */
    public static TeamStructureManageProvideViewFactory create(TeamStructureManageModule module) {
        return new TeamStructureManageProvideViewFactory(module);
    }
}
