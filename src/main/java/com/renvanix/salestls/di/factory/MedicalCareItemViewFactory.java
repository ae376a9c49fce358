/*
 * Supplies the MedicalCareDataContract view that a MedicalCareItemModule was built with. It reads
 * the module on every get() and keeps nothing itself.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View held by MedicalCareItemModule.
 */
public final class MedicalCareItemViewFactory implements Factory<com.renvanix.salestls.mvp.contract.MedicalCareDataContract.View> {
  private final MedicalCareItemModule module;

  public MedicalCareItemViewFactory(MedicalCareItemModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.MedicalCareDataContract.View get() {
    return provideView();
  }

  public static MedicalCareItemViewFactory create(MedicalCareItemModule module) {
    return new MedicalCareItemViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.MedicalCareDataContract.View provideView() {
    // The module constructor accepts null, so a null view fails only here, with
    // NullPointerException, when the view is first requested.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
