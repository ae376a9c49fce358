/*
 * Gives NoticeDetailsModule's view as a NoticeTotalDetailContract.View. Each get() returns
 * module.provideView(), the view the module was built with. If that view is null, checkNotNull
 * throws a NullPointerException carrying the message shown.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.NoticeTotalDetailContract;
import com.renvanix.personalcnt.mvp.model.NoticeDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the view the component binds for NoticeDetailsModule.
 */
public final class NoticeDetailsViewModule implements Factory<NoticeTotalDetailContract.View> {
    /**
     * The only field; the view lives in the module, not here.
     */
    private final NoticeDetailsModule module;

    public NoticeDetailsViewModule(NoticeDetailsModule module) {
        this.module = module;
    }

    @Override
    public NoticeTotalDetailContract.View get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, for code that builds providers.
     */
    public static NoticeDetailsViewModule create(NoticeDetailsModule module) {
        return new NoticeDetailsViewModule(module);
    }
}
