/*
 * Produces EmailSettingDetailContract.Model by taking a SettingEmailModel from modelProvider on
 * each get, passing it to SettingEmailModule.providePresenter and null-checking what comes back.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmailSettingDetailContract;
import com.renvanix.teamofc.mvp.model.SettingEmailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory binding EmailSettingDetailContract.Model through
 * SettingEmailModule.providePresenter.
 */
public final class SettingEmailPresenterFactory implements Factory<EmailSettingDetailContract.Model> {
  private final SettingEmailModule module;

  /**
   * Called afresh for each get; whether those calls yield one shared model depends on this
   * provider's scope.
   */
  private final Provider<SettingEmailModel> modelProvider;

  public SettingEmailPresenterFactory(
      SettingEmailModule module, Provider<SettingEmailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmailSettingDetailContract.Model get() {
    return providePresenter();
  }

  public EmailSettingDetailContract.Model providePresenter() {
    // The module returns its argument as is, so this throws NullPointerException with the message
    // below only if modelProvider returned null.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingEmailPresenterFactory create(
      SettingEmailModule module, Provider<SettingEmailModel> modelProvider) {
    return new SettingEmailPresenterFactory(module, modelProvider);
  }
}
