/*
 * Supplies a user list by delegating to the module. Each get call yields a fresh empty list, so
 * callers never share one through this factory.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.model.entity.GithubUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class UserModule_ProvideListFactory implements Factory {
    private final UserModule module;

    public UserModule_ProvideListFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public List<GithubUser> get() {
        // checkNotNull throws NullPointerException with this message on a null list.
        return Preconditions.checkNotNull(
                module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserModule_ProvideListFactory create(UserModule module) {
        return new UserModule_ProvideListFactory(module);
    }
}
