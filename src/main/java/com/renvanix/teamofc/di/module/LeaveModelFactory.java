/*
 * Supplies the MapRequestContract model by taking a LeaveModel from the injected provider and
 * passing it through LeaveModule.provideModel, which returns it unchanged.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.MapRequestContract;
import com.renvanix.teamofc.mvp.model.LeaveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LeaveModelFactory implements Factory<MapRequestContract.Model> {
  private final LeaveModule module;

  private final Provider<LeaveModel> modelProvider;

  public LeaveModelFactory(LeaveModule module, Provider<LeaveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapRequestContract.Model get() {
    return provideModel();
  }

  /**
   * Each call asks the provider anew, so get and provideModel behave identically; if the module
   * yields null, the check throws NullPointerException with the message below instead of returning
   * it.
   */
  public MapRequestContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaveModelFactory create(LeaveModule module, Provider<LeaveModel> modelProvider) {
    return new LeaveModelFactory(module, modelProvider);
  }
}
