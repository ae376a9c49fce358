package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View2 held by MedicalCareItemModule.
 */
public final class MedicalCareItemViewFactory implements Factory<com.renvanix.salestls.mvp.contract.MedicalCareDataContract.View2> {
  private final MedicalCareItemModule module;

  public MedicalCareItemViewFactory(MedicalCareItemModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.MedicalCareDataContract.View2 get() {
    return provideView();
  }

  public static MedicalCareItemViewFactory create(MedicalCareItemModule module) {
    return new MedicalCareItemViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.MedicalCareDataContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
