/*
 * Wraps MainModule.provideModel with a null check. proxyProvideModel takes the module instance and
 * the model as arguments instead of reading them from fields.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.CertListContract;
import com.renvanix.teamkit.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainModule_ProvideModelFactory implements Factory {
  // Neither field is ever assigned; only the static method is usable.
  private MainModule module;

  private Provider<MainModel> modelProvider;

  @Override
  public CertListContract.CertListModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same object passed as model, unless provideModel yields null; in that case
   * checkNotNull throws NullPointerException with the message.
   */
  public static CertListContract.CertListModel proxyProvideModel(
      MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
