/*
 * Supplies the TeamCalendarListContract model: get delegates to provideModel, which takes a
 * MonthCalendarModel from the provider and passes it through MonthCalendarModule.provideModel, a
 * package-private pass-through reachable because both classes share this package.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCalendarListContract;
import com.renvanix.teamofc.mvp.model.MonthCalendarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MonthCalendarModelFactory implements Factory<TeamCalendarListContract.Model> {
  private final MonthCalendarModule module;

  private final Provider<MonthCalendarModel> modelProvider;

  public MonthCalendarModelFactory(MonthCalendarModule module,
      Provider<MonthCalendarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamCalendarListContract.Model get() {
    return provideModel();
  }

  /**
   * The provider is asked on every call; a null from the module fails with NullPointerException
   * and the message below.
   */
  public TeamCalendarListContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MonthCalendarModelFactory create(MonthCalendarModule module,
      Provider<MonthCalendarModel> modelProvider) {
    return new MonthCalendarModelFactory(module, modelProvider);
  }
}
