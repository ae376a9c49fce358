/*
 * Supplies the UserBusinessCardContract model by obtaining a MemberInfoModel from the provider and
 * passing it through MemberInfoModule.provideModel, which returns it unchanged, typed as the
 * contract.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.UserBusinessCardContract;
import com.renvanix.teamofc.mvp.model.MemberInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MemberInfoModelFactory implements Factory<UserBusinessCardContract.Model> {
  private final MemberInfoModule module;

  private final Provider<MemberInfoModel> modelProvider;

  public MemberInfoModelFactory(MemberInfoModule module, Provider<MemberInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserBusinessCardContract.Model get() {
    return provideModel();
  }

  /**
   * get and provideModel behave the same; each call asks the provider again, and a null from the
   * module throws NullPointerException instead of being returned.
   */
  public UserBusinessCardContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberInfoModelFactory create(MemberInfoModule module,
      Provider<MemberInfoModel> modelProvider) {
    return new MemberInfoModelFactory(module, modelProvider);
  }
}
