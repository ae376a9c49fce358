package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CreateRecruitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns the module's stored View. It throws NullPointerException if the module was
 * built with null.
 */
public final class AddRecruitModule_ProvideViewFactory implements Factory<CreateRecruitContract.View> {
  private final AddRecruitModule module;

  public AddRecruitModule_ProvideViewFactory(AddRecruitModule module) {
    this.module = module;
  }

  @Override
  public CreateRecruitContract.View get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddRecruitModule_ProvideViewFactory create(AddRecruitModule module) {
    return new AddRecruitModule_ProvideViewFactory(module);
  }
}
