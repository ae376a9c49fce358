/*
 * Adapts a DeliveryAddressModule into a Dagger Factory returning its PasswordCheckContract.View.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.PasswordCheckContract;

public final class DeliveryAddressViewFactory implements Factory<PasswordCheckContract.View> {
  private final DeliveryAddressModule module;

  public DeliveryAddressViewFactory(DeliveryAddressModule module) {
    this.module = module;
  }

  @Override
  public PasswordCheckContract.View get() {
    return provideView();
  }

  public PasswordCheckContract.View provideView() {
    // The module is re-read on every call. A null view becomes NullPointerException at the moment
    // of lookup, not when this factory is created.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliveryAddressViewFactory create(DeliveryAddressModule module) {
    return new DeliveryAddressViewFactory(module);
  }
}
