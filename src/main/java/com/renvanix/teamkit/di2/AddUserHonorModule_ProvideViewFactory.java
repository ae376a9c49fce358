/*
 * Supplies the honor view kept by the module; each get call returns the same object the module was
 * constructed with.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.HonorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddUserHonorModule_ProvideViewFactory implements Factory {
    private final AddUserHonorModule module;

    public AddUserHonorModule_ProvideViewFactory(AddUserHonorModule module) {
        this.module = module;
    }

    @Override
    public HonorContract.HonorView get() {
        // If the module was built with a null view, checkNotNull throws NullPointerException here
        // instead of returning it.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddUserHonorModule_ProvideViewFactory create(AddUserHonorModule module) {
        return new AddUserHonorModule_ProvideViewFactory(module);
    }
}
