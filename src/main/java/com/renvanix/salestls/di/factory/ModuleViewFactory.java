/*
 * Wraps MedicalCareChildModule so a Dagger graph can ask it for the screen's view: get() forwards
 * to provideView(), which reads module.getView() and null-checks the result.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MedicalCareTitleContract view held by the module; every get() returns that one instance.
 */
public final class ModuleViewFactory implements Factory<com.renvanix.salestls.mvp.contract.MedicalCareTitleContract.View> {
  private final MedicalCareChildModule module;

  public ModuleViewFactory(MedicalCareChildModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.MedicalCareTitleContract.View get() {
    return provideView();
  }

  public static ModuleViewFactory create(MedicalCareChildModule module) {
    return new ModuleViewFactory(module);
  }

  /**
   * Proxies {@link MedicalCareChildModule#getView()}
   */
  public com.renvanix.salestls.mvp.contract.MedicalCareTitleContract.View provideView() {
    // A null view stops here with a NullPointerException carrying this message, rather than being
    // handed on to whoever requested it.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
