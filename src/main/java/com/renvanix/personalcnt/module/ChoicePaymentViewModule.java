/*
 * Each get() call asks modelProvider for a model and passes it through module.provideModel, which
 * returns the same object. It then wraps the result in checkNotNull. Nothing is cached, so every
 * get() asks the provider again. A null result throws NullPointerException with the given message.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.GenericContract;
import com.renvanix.personalcnt.mvp.model.ChoicePaymentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the payment-channel model, as the contract's model, to ChoicePaymentDaggerComponent.
 */
public final class ChoicePaymentViewModule implements Factory<GenericContract.Model> {
    /**
     * Only the module's provideModel is called here; its view is never touched.
     */
    private final ChoicePaymentModule module;
    private final Provider<ChoicePaymentModel> modelProvider;

    public ChoicePaymentViewModule(ChoicePaymentModule module, Provider<ChoicePaymentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GenericContract.Model get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A static factory, so callers need not call the constructor.
     */
    public static ChoicePaymentViewModule create(ChoicePaymentModule module, Provider<ChoicePaymentModel> modelProvider) {
        return new ChoicePaymentViewModule(module, modelProvider);
    }
}
