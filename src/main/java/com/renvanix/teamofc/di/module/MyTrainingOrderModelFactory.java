/*
 * Supplies the MyTrainingOrderContract model: get delegates to provideModel, which takes a
 * MyTrainingOrderModel from the provider and routes it through MyTrainingOrderModule.provideModel,
 * returning that same instance typed as the contract.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.MyTrainingOrderContract;
import com.renvanix.teamofc.mvp.model.MyTrainingOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyTrainingOrderModelFactory implements Factory<MyTrainingOrderContract.Model> {
  private final MyTrainingOrderModule module;

  private final Provider<MyTrainingOrderModel> modelProvider;

  public MyTrainingOrderModelFactory(MyTrainingOrderModule module,
      Provider<MyTrainingOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTrainingOrderContract.Model get() {
    return provideModel();
  }

  /**
   * Calls the provider every time, so instance sharing depends on its binding; a null from the
   * module throws NullPointerException with the message below.
   */
  public MyTrainingOrderContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyTrainingOrderModelFactory create(MyTrainingOrderModule module,
      Provider<MyTrainingOrderModel> modelProvider) {
    return new MyTrainingOrderModelFactory(module, modelProvider);
  }
}
