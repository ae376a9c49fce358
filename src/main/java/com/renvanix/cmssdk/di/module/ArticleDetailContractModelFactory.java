/*
 * Produces a ReadingContract.Model by drawing an ArticleDetailModel from a provider and passing it
 * through the module's provideModel. The provider and module are fixed at construction, and each
 * get repeats the whole chain.
 */
package com.renvanix.cmssdk.di.module;

import com.renvanix.cmssdk.di.ArticleDetailModule;
import com.renvanix.cmssdk.mvp.contract.ReadingContract;
import com.renvanix.cmssdk.mvp.model.ArticleDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of ArticleDetailModule.provideModel: binds the provided ArticleDetailModel as ReadingContract.Model.
 */
public final class ArticleDetailContractModelFactory implements Factory<ReadingContract.Model> {
    private final ArticleDetailModule module;
    /**
     * Whether get returns the same model each time depends entirely on this provider, since the
     * factory caches nothing.
     */
    private final Provider<ArticleDetailModel> modelProvider;

    public ArticleDetailContractModelFactory(ArticleDetailModule module, Provider<ArticleDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ReadingContract.Model get() {
        // The provider is called first, then the module; a null from either path ends in a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ArticleDetailContractModelFactory create(ArticleDetailModule module, Provider<ArticleDetailModel> modelProvider) {
        return new ArticleDetailContractModelFactory(module, modelProvider);
    }
}
