/*
 * Produces an ArchiveContract.Model by asking a CmsModel provider for a model and sending it
 * through CmsModule.provideModel. The factory itself stores only those two references, and each
 * get runs the chain again.
 */
package com.renvanix.cmssdk.di.module;

import com.renvanix.cmssdk.di.CmsModule;
import com.renvanix.cmssdk.mvp.contract.ArchiveContract;
import com.renvanix.cmssdk.mvp.model.CmsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of CmsModule.provideModel: binds the provided CmsModel as ArchiveContract.Model.
 */
public final class CmsContractModelFactory implements Factory<ArchiveContract.Model> {
    private final CmsModule module;
    private final Provider<CmsModel> modelProvider;

    public CmsContractModelFactory(CmsModule module, Provider<CmsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ArchiveContract.Model get() {
        // Any null coming out of provideModel is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CmsContractModelFactory create(CmsModule module, Provider<CmsModel> modelProvider) {
        return new CmsContractModelFactory(module, modelProvider);
    }
}
