/*
 * Supplies the ExtractStatusContract.View held by an ExtractStatusModule. get() forwards to
 * createView(), which reads module.getView() on every call and throws a NullPointerException with
 * the message below if the view is null.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.ExtractStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtractStatusViewFactory implements Factory {
  private final ExtractStatusModule module;

  public ExtractStatusViewFactory(ExtractStatusModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return createView();
  }

  public static ExtractStatusViewFactory create(ExtractStatusModule module) {
    return new ExtractStatusViewFactory(module);
  }

  public ExtractStatusContract.View createView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
