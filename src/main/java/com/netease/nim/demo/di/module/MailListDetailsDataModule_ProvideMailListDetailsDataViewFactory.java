/*
 * Supplies MailListDetailsDataContract.View from the view a MailListDetailsDataModule was
 * constructed with. get reads it through the stored module, and
 * proxyProvideMailListDetailsDataView reads it through a module passed in.
 */
package com.netease.nim.demo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.netease.nim.demo.mvp.contract.MailListDetailsDataContract;

public final class MailListDetailsDataModule_ProvideMailListDetailsDataViewFactory
        implements Factory<MailListDetailsDataContract.View> {
  private final MailListDetailsDataModule module;

  public MailListDetailsDataModule_ProvideMailListDetailsDataViewFactory(
      MailListDetailsDataModule module) {
    this.module = module;
  }

  @Override
  public MailListDetailsDataContract.View get() {
    // No new view is created here; the module's single stored view is returned each time. A null
    // view triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMailListDetailsDataView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MailListDetailsDataModule_ProvideMailListDetailsDataViewFactory create(
      MailListDetailsDataModule module) {
    return new MailListDetailsDataModule_ProvideMailListDetailsDataViewFactory(module);
  }

  public static MailListDetailsDataContract.View proxyProvideMailListDetailsDataView(
      MailListDetailsDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMailListDetailsDataView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
