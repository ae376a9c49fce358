/*
 * Supplies the user card view kept by the module. Each get call returns the same object the module
 * was constructed with.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.UserCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserBusinessCardModule_ProvideViewFactory implements Factory {
    private final UserBusinessCardModule module;

    public UserBusinessCardModule_ProvideViewFactory(UserBusinessCardModule module) {
        this.module = module;
    }

    @Override
    public UserCardContract.UserCardView get() {
        // A module constructed with a null view makes checkNotNull throw NullPointerException
        // here.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserBusinessCardModule_ProvideViewFactory create(UserBusinessCardModule module) {
        return new UserBusinessCardModule_ProvideViewFactory(module);
    }
}
