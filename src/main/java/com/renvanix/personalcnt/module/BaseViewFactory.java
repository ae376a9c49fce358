/*
 * Supplies Dagger with the GenericContract.View that a ChoicePaymentModule holds, and turns a null
 * value into an error at lookup time.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.GenericContract;

public final class BaseViewFactory implements Factory<GenericContract.View> {
  private final ChoicePaymentModule module;

  public BaseViewFactory(ChoicePaymentModule module) {
    this.module = module;
  }

  @Override
  public GenericContract.View get() {
    return provideView();
  }

  public GenericContract.View provideView() {
    // Reads the module on every call and caches nothing, so a null view throws
    // NullPointerException when it is requested, not when the factory is built.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseViewFactory create(ChoicePaymentModule module) {
    return new BaseViewFactory(module);
  }
}
