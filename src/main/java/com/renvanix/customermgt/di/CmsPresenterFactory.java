/*
 * Produces NoticeListContract.Model by fetching a CMSModel from the provider and passing it
 * through CmsModule unchanged.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.NoticeListContract;
import com.renvanix.customermgt.mvp.model.CMSModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CmsPresenterFactory implements Factory<NoticeListContract.Model> {
    private final CmsModule module;
    private final Provider<CMSModel> modelProvider;

    public CmsPresenterFactory(CmsModule module, Provider<CMSModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NoticeListContract.Model get() {
        return providePresenter();
    }

    /**
     * A fresh modelProvider.get() runs per call, with no caching here. A null result throws
     * NullPointerException carrying the message below.
     */
    public NoticeListContract.Model providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CmsPresenterFactory create(CmsModule module, Provider<CMSModel> modelProvider) {
        return new CmsPresenterFactory(module, modelProvider);
    }
}
