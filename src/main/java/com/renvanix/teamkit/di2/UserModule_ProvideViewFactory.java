/*
 * Supplies the permission view held by the module. Every get call returns the same object the
 * module was constructed with.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.PermissionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideViewFactory implements Factory {
    private final UserModule module;

    public UserModule_ProvideViewFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public PermissionContract.PermissionView get() {
        // A module constructed with a null view makes this throw NullPointerException.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserModule_ProvideViewFactory create(UserModule module) {
        return new UserModule_ProvideViewFactory(module);
    }
}
