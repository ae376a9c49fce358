/*
 * Creates NoticeTotalContract.Model for Dagger. It obtains a SystemNoticeModel from its provider
 * and passes it through SystemNoticeModule.provideModel, which returns it unchanged as the
 * contract interface.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renvanix.personalcnt.mvp.model.SystemNoticeModel;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalContract;

public final class SystemNoticeModelFactory implements Factory<NoticeTotalContract.Model> {
  private final SystemNoticeModule module;

  /**
   * Asked again on every call, so instance sharing depends on this provider's scoping.
   */
  private final Provider<SystemNoticeModel> modelProvider;

  public SystemNoticeModelFactory(SystemNoticeModule module,
      Provider<SystemNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeTotalContract.Model get() {
    return provideModel();
  }

  public NoticeTotalContract.Model provideModel() {
    // Throws NullPointerException with this message when the provider or the module yields null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemNoticeModelFactory create(SystemNoticeModule module,
      Provider<SystemNoticeModel> modelProvider) {
    return new SystemNoticeModelFactory(module, modelProvider);
  }
}
