/*
 * Supplies InviteInfoContract.Model to Dagger. It takes a RecommendFriendModel from its provider
 * and passes it to RecommendFriendModule.provideModel, which returns it unchanged but typed as the
 * contract.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renvanix.personalcnt.mvp.model.RecommendFriendModel;
import com.renvanix.personalcnt.mvp.contract.InviteInfoContract;

public final class RecommendFriendModelFactory implements Factory<InviteInfoContract.Model> {
  private final RecommendFriendModule module;

  /**
   * Called on each provideModel, so sharing one model or not depends on how this provider is
   * scoped.
   */
  private final Provider<RecommendFriendModel> modelProvider;

  public RecommendFriendModelFactory(RecommendFriendModule module,
      Provider<RecommendFriendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteInfoContract.Model get() {
    return provideModel();
  }

  public InviteInfoContract.Model provideModel() {
    // A null from the provider or the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecommendFriendModelFactory create(RecommendFriendModule module,
      Provider<RecommendFriendModel> modelProvider) {
    return new RecommendFriendModelFactory(module, modelProvider);
  }
}
