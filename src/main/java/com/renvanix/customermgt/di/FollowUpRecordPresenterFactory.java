/*
 * Provides TraceListContract.Model by fetching a FollowUpRecordModel from modelProvider and
 * passing it through FollowUpRecordModule unchanged.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.TraceListContract;
import com.renvanix.customermgt.mvp.model.FollowUpRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowUpRecordPresenterFactory implements Factory<TraceListContract.Model> {
    private final FollowUpRecordModule module;
    private final Provider<FollowUpRecordModel> modelProvider;

    public FollowUpRecordPresenterFactory(FollowUpRecordModule module, Provider<FollowUpRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TraceListContract.Model get() {
        return providePresenter();
    }

    /**
     * Each invocation calls modelProvider.get() again, with no caching here. A null result is
     * rejected with NullPointerException carrying the message shown.
     */
    public TraceListContract.Model providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowUpRecordPresenterFactory create(FollowUpRecordModule module, Provider<FollowUpRecordModel> modelProvider) {
        return new FollowUpRecordPresenterFactory(module, modelProvider);
    }
}
