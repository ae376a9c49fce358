/*
 * Supplies the ApplyListDetailsContract view held by MeetingApplicationDetailsModule; get
 * delegates to provideView, which reads the module's stored view on every call.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ApplyListDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingApplicationDetailsViewFactory implements Factory<ApplyListDetailsContract.View> {
  private final MeetingApplicationDetailsModule module;

  public MeetingApplicationDetailsViewFactory(MeetingApplicationDetailsModule module) {
    this.module = module;
  }

  @Override
  public ApplyListDetailsContract.View get() {
    return provideView();
  }

  /**
   * The module keeps whatever reference it was constructed with, so a null there makes this throw
   * NullPointerException instead of returning null.
   */
  public ApplyListDetailsContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MeetingApplicationDetailsViewFactory create(MeetingApplicationDetailsModule module) {
    return new MeetingApplicationDetailsViewFactory(module);
  }
}
