/*
 * Hands out the ApplyCheckContract.View stored in SignUpModule, reading module.getView on every
 * get.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ApplyCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ApplyCheckContract.View stored in SignUpModule.
 */
public final class SignUpViewFactory implements Factory<ApplyCheckContract.View> {
  private final SignUpModule module;

  public SignUpViewFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public ApplyCheckContract.View get() {
    return provideView();
  }

  public ApplyCheckContract.View provideView() {
    // A SignUpModule constructed with null makes each call throw NullPointerException with this
    // message instead of injecting a null view.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignUpViewFactory create(SignUpModule module) {
    return new SignUpViewFactory(module);
  }
}
