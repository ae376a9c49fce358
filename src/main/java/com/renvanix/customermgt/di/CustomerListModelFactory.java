/*
 * Builds the customer list Model on each get() by taking an MIneCustomerListModel from the
 * provider and passing it to the module's providePresenter method, whose return value becomes the
 * Model.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CustomerListContract;
import com.renvanix.customermgt.mvp.model.MIneCustomerListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the customer list Model. It caches nothing, so any scoping comes from the
 * component and the provider passed in.
 */
public final class CustomerListModelFactory implements Factory<CustomerListContract.Model> {
  private final CustomerListModule module;

  private final Provider<MIneCustomerListModel> modelProvider;

  public CustomerListModelFactory(CustomerListModule module,
      Provider<MIneCustomerListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerListContract.Model get() {
    return provideModel();
  }

  public CustomerListContract.Model provideModel() {
    // Each call asks the provider again, so the provider's own scope decides whether instances are
    // shared. If the module returns null, this throws NullPointerException with the given message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomerListModelFactory create(CustomerListModule module,
      Provider<MIneCustomerListModel> modelProvider) {
    return new CustomerListModelFactory(module, modelProvider);
  }
}
