/*
 * Supplies the HistoryContract view kept in a HistoricalArticleModule, asking the module afresh on
 * each get.
 */
package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.HistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of HistoricalArticleModule.provideView.
 */
public final class HistoricalArticleViewFactory implements Factory<HistoryContract.View> {
    private final HistoricalArticleModule module;

    public HistoricalArticleViewFactory(HistoricalArticleModule module) {
        this.module = module;
    }

    @Override
    public HistoryContract.View get() {
        // Fails with a NullPointerException and this message when the module holds a null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HistoricalArticleViewFactory create(HistoricalArticleModule module) {
        return new HistoricalArticleViewFactory(module);
    }
}
