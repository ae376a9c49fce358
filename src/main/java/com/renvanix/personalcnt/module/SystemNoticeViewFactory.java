package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalContract;

public final class SystemNoticeViewFactory implements Factory<NoticeTotalContract.View2> {
  private final SystemNoticeModule module;

  public SystemNoticeViewFactory(SystemNoticeModule module) {
    this.module = module;
  }

  @Override
  public NoticeTotalContract.View2 get() {
    return provideView();
  }

  public NoticeTotalContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemNoticeViewFactory create(SystemNoticeModule module) {
    return new SystemNoticeViewFactory(module);
  }
}
