/*
 * Produces a HistoryContract.Model by taking a HistoricalArticleModel from the given provider and
 * passing it through HistoricalArticleModule.provideModel. Both collaborators are fixed at
 * construction, and every get repeats the lookup.
 */
package com.renvanix.cmssdk.di.module;

import com.renvanix.cmssdk.di.HistoricalArticleModule;
import com.renvanix.cmssdk.mvp.contract.HistoryContract;
import com.renvanix.cmssdk.mvp.model.HistoricalArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of HistoricalArticleModule.provideModel: binds the provided HistoricalArticleModel as HistoryContract.Model.
 */
public final class HistoricalArticleContractModelFactory implements Factory<HistoryContract.Model> {
    private final HistoricalArticleModule module;
    /**
     * Reuse of model instances across get calls is decided by this provider; the factory keeps no
     * model of its own.
     */
    private final Provider<HistoricalArticleModel> modelProvider;

    public HistoricalArticleContractModelFactory(HistoricalArticleModule module, Provider<HistoricalArticleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HistoryContract.Model get() {
        // The provider is asked first, then the module converts the result, and a null result
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HistoricalArticleContractModelFactory create(HistoricalArticleModule module, Provider<HistoricalArticleModel> modelProvider) {
        return new HistoricalArticleContractModelFactory(module, modelProvider);
    }
}
