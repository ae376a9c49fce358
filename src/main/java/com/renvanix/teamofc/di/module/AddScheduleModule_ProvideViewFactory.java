package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AddScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns the module's stored View. It throws NullPointerException if the module was
 * built with null.
 */
public final class AddScheduleModule_ProvideViewFactory implements Factory<AddScheduleContract.View> {
  private final AddScheduleModule module;

  public AddScheduleModule_ProvideViewFactory(AddScheduleModule module) {
    this.module = module;
  }

  @Override
  public AddScheduleContract.View get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddScheduleModule_ProvideViewFactory create(AddScheduleModule module) {
    return new AddScheduleModule_ProvideViewFactory(module);
  }
}
