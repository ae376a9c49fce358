/*
 * Supplies the ApplyListDetailsContract model: get delegates to provideModel, which fetches a
 * MeetingApplicationDetailsModel from the provider and hands it to
 * MeetingApplicationDetailsModule.provideModel. That module method is package-private and returns
 * its argument unchanged, so the result is the provider's instance typed as the contract.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ApplyListDetailsContract;
import com.renvanix.teamofc.mvp.model.MeetingApplicationDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeetingApplicationDetailsModelFactory implements Factory<ApplyListDetailsContract.Model> {
  private final MeetingApplicationDetailsModule module;

  private final Provider<MeetingApplicationDetailsModel> modelProvider;

  public MeetingApplicationDetailsModelFactory(MeetingApplicationDetailsModule module,
      Provider<MeetingApplicationDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyListDetailsContract.Model get() {
    return provideModel();
  }

  /**
   * Runs the provider on every call; a null result from the module raises NullPointerException
   * with the message below.
   */
  public ApplyListDetailsContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MeetingApplicationDetailsModelFactory create(MeetingApplicationDetailsModule module,
      Provider<MeetingApplicationDetailsModel> modelProvider) {
    return new MeetingApplicationDetailsModelFactory(module, modelProvider);
  }
}
