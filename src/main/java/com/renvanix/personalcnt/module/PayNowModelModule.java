/*
 * Dagger factory for CreateVipOrderContract.Model. Each get() pulls a PayNowModel from the
 * provider and passes it through PayNowModule.provideModel, which returns its argument unchanged,
 * so the bound model is that PayNowModel itself.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.CreateVipOrderContract;
import com.renvanix.personalcnt.mvp.model.PayNowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the model the component binds for PayNowModule.
 */
public final class PayNowModelModule implements Factory<CreateVipOrderContract.Model> {
    private final PayNowModule module;
    private final Provider<PayNowModel> modelProvider;

    public PayNowModelModule(PayNowModule module, Provider<PayNowModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CreateVipOrderContract.Model get() {
        // The provider is asked on every call, so whether callers share one model depends on how
        // that provider is scoped. A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayNowModelModule create(PayNowModule module, Provider<PayNowModel> modelProvider) {
        return new PayNowModelModule(module, modelProvider);
    }
}
