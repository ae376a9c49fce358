/*
 * Supplies the career view held by the module; every get call returns whatever view the module was
 * constructed with.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.CareerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddUserCareerModule_ProvideViewFactory implements Factory {
    private final AddUserCareerModule module;

    public AddUserCareerModule_ProvideViewFactory(AddUserCareerModule module) {
        this.module = module;
    }

    @Override
    public CareerContract.CareerView get() {
        // A null view, such as one passed to the module's constructor, makes checkNotNull throw
        // NullPointerException here.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddUserCareerModule_ProvideViewFactory create(AddUserCareerModule module) {
        return new AddUserCareerModule_ProvideViewFactory(module);
    }
}
