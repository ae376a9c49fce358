/*
 * Yields CreateTraceContract.Model by fetching an AddFollowUpModel from the supplied provider and
 * handing it through the module unchanged.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CreateTraceContract;
import com.renvanix.customermgt.mvp.model.AddFollowUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFollowUpPresenterFactory implements Factory<CreateTraceContract.Model> {
    private final AddFollowUpModule module;
    private final Provider<AddFollowUpModel> modelProvider;

    public AddFollowUpPresenterFactory(AddFollowUpModule module, Provider<AddFollowUpModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CreateTraceContract.Model get() {
        return providePresenter();
    }

    /**
     * Calls modelProvider.get() afresh on every invocation, so any caching is up to that provider.
     * A null result ends in NullPointerException carrying the message below.
     */
    public CreateTraceContract.Model providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddFollowUpPresenterFactory create(AddFollowUpModule module, Provider<AddFollowUpModel> modelProvider) {
        return new AddFollowUpPresenterFactory(module, modelProvider);
    }
}
