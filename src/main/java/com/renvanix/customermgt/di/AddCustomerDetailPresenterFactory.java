/*
 * Produces CreateCustomerContract.Model by passing a model from modelProvider through the module's
 * providePresenter, which returns it unchanged.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CreateCustomerContract;
import com.renvanix.customermgt.mvp.model.AddCustomerDetatilModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCustomerDetailPresenterFactory implements Factory<CreateCustomerContract.Model> {
    private final AddCustomerDetailModule module;
    private final Provider<AddCustomerDetatilModel> modelProvider;

    public AddCustomerDetailPresenterFactory(AddCustomerDetailModule module, Provider<AddCustomerDetatilModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CreateCustomerContract.Model get() {
        return providePresenter();
    }

    /**
     * Each call asks modelProvider again, so instances are shared only if that provider caches. A
     * null from the module throws NullPointerException with the message below.
     */
    public CreateCustomerContract.Model providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator used in place of the constructor. It stores its arguments without calling
     * either of them.
     */
    public static AddCustomerDetailPresenterFactory create(AddCustomerDetailModule module, Provider<AddCustomerDetatilModel> modelProvider) {
        return new AddCustomerDetailPresenterFactory(module, modelProvider);
    }
}
