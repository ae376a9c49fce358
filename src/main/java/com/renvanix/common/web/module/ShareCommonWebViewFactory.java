/*
 * Passes the view stored in a ShareCommonWebModule into the component's graph of providers.
 */
package com.renvanix.common.web.module;

import com.renvanix.common.mvp.contract.ShareCommonWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareCommonWebViewFactory implements Factory<ShareCommonWebContract.ShareCommonWebContractView> {
  private final ShareCommonWebModule module;

  public ShareCommonWebViewFactory(ShareCommonWebModule module) {
    this.module = module;
  }

  /**
   * Looks up the module's view on every call. The module's constructor lets a null view through,
   * so a null only fails here, as a NullPointerException.
   */
  @Override
  public ShareCommonWebContract.ShareCommonWebContractView get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareCommonWebViewFactory create(ShareCommonWebModule module) {
    return new ShareCommonWebViewFactory(module);
  }
}
