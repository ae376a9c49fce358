/*
 * Turns a SystemNoticeModule into a Dagger Factory for its NoticeTotalContract.View.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalContract;

public final class SystemNoticeViewFactory implements Factory<NoticeTotalContract.View> {
  private final SystemNoticeModule module;

  public SystemNoticeViewFactory(SystemNoticeModule module) {
    this.module = module;
  }

  @Override
  public NoticeTotalContract.View get() {
    return provideView();
  }

  public NoticeTotalContract.View provideView() {
    // Reads the module per call without caching. A null view throws NullPointerException at lookup
    // rather than at construction.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemNoticeViewFactory create(SystemNoticeModule module) {
    return new SystemNoticeViewFactory(module);
  }
}
