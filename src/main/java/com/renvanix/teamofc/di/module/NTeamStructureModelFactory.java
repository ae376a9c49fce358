/*
 * Supplies the AllTeamStructContract model: get delegates to provideModel, which obtains an
 * NTeamStructtureModel from the provider and passes it through NTeamStructureModule.provideModel,
 * a package-private method that returns its argument unchanged.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AllTeamStructContract;
import com.renvanix.teamofc.mvp.model.NTeamStructtureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NTeamStructureModelFactory implements Factory<AllTeamStructContract.Model> {
  private final NTeamStructureModule module;

  private final Provider<NTeamStructtureModel> modelProvider;

  public NTeamStructureModelFactory(NTeamStructureModule module,
      Provider<NTeamStructtureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllTeamStructContract.Model get() {
    return provideModel();
  }

  /**
   * The provider is queried on every call, so instance sharing depends on its binding; if the
   * module returns null, the check throws NullPointerException.
   */
  public AllTeamStructContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NTeamStructureModelFactory create(NTeamStructureModule module,
      Provider<NTeamStructtureModel> modelProvider) {
    return new NTeamStructureModelFactory(module, modelProvider);
  }
}
