/*
 * Supplies Dagger with the OrderDetailContract.View that an AccountModule holds, and turns a null
 * value into an error at lookup time.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.OrderDetailContract;

public final class AccountViewFactory implements Factory<OrderDetailContract.View> {
  private final AccountModule module;

  public AccountViewFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return provideView();
  }

  public OrderDetailContract.View provideView() {
    // Reads the module on every call and caches nothing, so a null view throws
    // NullPointerException when it is requested, not when the factory is built.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountViewFactory create(AccountModule module) {
    return new AccountViewFactory(module);
  }
}
