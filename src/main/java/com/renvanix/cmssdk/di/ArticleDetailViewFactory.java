/*
 * Hands out the view stored in an ArticleDetailModule whenever get is called. Nothing is cached,
 * and each call asks the module again.
 */
package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.ReadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of ArticleDetailModule.provideView.
 */
public final class ArticleDetailViewFactory implements Factory<ReadingContract.View> {
    private final ArticleDetailModule module;

    public ArticleDetailViewFactory(ArticleDetailModule module) {
        this.module = module;
    }

    @Override
    public ReadingContract.View get() {
        // If the module was built with a null view, this throws a NullPointerException carrying
        // that message instead of returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ArticleDetailViewFactory create(ArticleDetailModule module) {
        return new ArticleDetailViewFactory(module);
    }
}
