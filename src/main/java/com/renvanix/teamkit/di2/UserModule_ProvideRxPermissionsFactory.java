/*
 * Supplies RxPermissions by delegating to the module, which builds a new instance from the view's
 * current activity on every get call.
 */
package com.renvanix.teamkit.di2;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideRxPermissionsFactory implements Factory {
    private final UserModule module;

    public UserModule_ProvideRxPermissionsFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserModule_ProvideRxPermissionsFactory create(UserModule module) {
        return new UserModule_ProvideRxPermissionsFactory(module);
    }
}
