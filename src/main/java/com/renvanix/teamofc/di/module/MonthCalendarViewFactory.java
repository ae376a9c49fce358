/*
 * Supplies the TeamCalendarListContract view held by MonthCalendarModule; get delegates to
 * provideView, which reads the module's package-private accessor each time.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCalendarListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthCalendarViewFactory implements Factory<TeamCalendarListContract.View> {
  private final MonthCalendarModule module;

  public MonthCalendarViewFactory(MonthCalendarModule module) {
    this.module = module;
  }

  @Override
  public TeamCalendarListContract.View get() {
    return provideView();
  }

  /**
   * A module built with a null view makes this throw NullPointerException instead of returning
   * null.
   */
  public TeamCalendarListContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MonthCalendarViewFactory create(MonthCalendarModule module) {
    return new MonthCalendarViewFactory(module);
  }
}
