package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns the module's stored View. It throws NullPointerException if the module was
 * built with null.
 */
public final class AddReportModule_ProvideViewFactory implements Factory<ReportContract.View> {
  private final AddReportModule module;

  public AddReportModule_ProvideViewFactory(AddReportModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.View get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddReportModule_ProvideViewFactory create(AddReportModule module) {
    return new AddReportModule_ProvideViewFactory(module);
  }
}
