/*
 * Returns the CourseVideoDetailsContract.View held by CourseVideoDetailsModule on each get().
 * create() wraps the constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseVideoDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the screen held by the module.
 */
public final class CourseVideoDetailsViewFactory implements Factory<CourseVideoDetailsContract.View> {
    private final CourseVideoDetailsModule module;

    public CourseVideoDetailsViewFactory(CourseVideoDetailsModule module) {
        this.module = module;
    }

    @Override
    public CourseVideoDetailsContract.View get() {
        // A module built with a null view makes this throw NullPointerException with the message,
        // instead of returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CourseVideoDetailsViewFactory create(CourseVideoDetailsModule module) {
        return new CourseVideoDetailsViewFactory(module);
    }
}
