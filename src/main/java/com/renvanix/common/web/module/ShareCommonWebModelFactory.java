/*
 * Exposes a ShareCommonWebModel as the contract's model interface by handing what its provider
 * returns to ShareCommonWebModule.provideModel.
 */
package com.renvanix.common.web.module;

import com.renvanix.common.mvp.contract.ShareCommonWebContract;
import com.renvanix.common.mvp.model.ShareCommonWebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareCommonWebModelFactory implements Factory<ShareCommonWebContract.ShareCommonWebContractModel> {
  private final ShareCommonWebModule module;

  private final Provider<ShareCommonWebModel> modelProvider;

  public ShareCommonWebModelFactory(ShareCommonWebModule module, Provider<ShareCommonWebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider for a model on each call and keeps no copy itself; the component's
   * DoubleCheck wrapper limits this to one run. A null result raises NullPointerException with the
   * message below.
   */
  @Override
  public ShareCommonWebContract.ShareCommonWebContractModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareCommonWebModelFactory create(ShareCommonWebModule module, Provider<ShareCommonWebModel> modelProvider) {
    return new ShareCommonWebModelFactory(module, modelProvider);
  }
}
