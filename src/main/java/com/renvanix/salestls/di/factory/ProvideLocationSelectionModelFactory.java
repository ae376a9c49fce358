/*
 * Hands HotLocationContract's model to the Dagger graph by way of LocationSelectionModule: get()
 * calls provideModel(), which takes a LocationSelectionModel from modelProvider and passes it to
 * the module's provideModel.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.LocationSelectionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds HotLocationContract.Model from a LocationSelectionModel taken from modelProvider. No
 * instance is kept, so each get() asks the provider again.
 */
public final class ProvideLocationSelectionModelFactory implements Factory<com.renvanix.salestls.mvp.contract.HotLocationContract.Model> {
  private final LocationSelectionModule module;

  private final Provider<LocationSelectionModel> modelProvider;

  public ProvideLocationSelectionModelFactory(LocationSelectionModule module,
      Provider<LocationSelectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.HotLocationContract.Model get() {
    return provideModel();
  }

  /**
   * Static entry point that does the same as the constructor; nothing is resolved until get() is
   * called.
   */
  public static ProvideLocationSelectionModelFactory create(LocationSelectionModule module,
      Provider<LocationSelectionModel> modelProvider) {
    return new ProvideLocationSelectionModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link LocationSelectionModule#provideModel(LocationSelectionModel)}
   */
  public com.renvanix.salestls.mvp.contract.HotLocationContract.Model provideModel() {
    // A null from the module throws NullPointerException with this message, so the graph never
    // injects a missing model.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
