/*
 * Returns the SalesTlsContract.View that SalesTlsModule was constructed with. The field is set
 * only in that constructor, so every call gives back the same reference.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View held by SalesTlsModule.
 */
public final class SalesTlsViewFactory implements Factory<com.renvanix.salestls.mvp.contract.SalesTlsContract.View> {
  private final SalesTlsModule module;

  public SalesTlsViewFactory(SalesTlsModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.SalesTlsContract.View get() {
    return provideView();
  }

  public static SalesTlsViewFactory create(SalesTlsModule module) {
    return new SalesTlsViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.SalesTlsContract.View provideView() {
    // Throws NullPointerException on every call if the module's view is null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
