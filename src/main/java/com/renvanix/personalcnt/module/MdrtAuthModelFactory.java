/*
 * Builds the model for the MdrtAuth injection graph. createModel() asks the provider for an
 * MdrtAuthModel, passes it through MdrtAuthModule.provideModel, and throws a NullPointerException
 * if the result is null. get() just forwards to createModel(), and create() is a static shorthand
 * for the constructor.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.RealNameAuthContract;
import com.renvanix.personalcnt.mvp.model.MdrtAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields RealNameAuthContract.Model from an MdrtAuthModel. That contract also includes the
 * methods of FetchUploadContract.Model.
 */
public final class MdrtAuthModelFactory implements Factory {
  private final MdrtAuthModule module;
  private final Provider<MdrtAuthModel> modelProvider;

  public MdrtAuthModelFactory(MdrtAuthModule module, Provider<MdrtAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public static MdrtAuthModelFactory create(MdrtAuthModule module,
      Provider<MdrtAuthModel> modelProvider) {
    return new MdrtAuthModelFactory(module, modelProvider);
  }

  /**
   * Nothing is cached here, so each call takes a fresh get() from the provider.
   */
  public RealNameAuthContract.Model createModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
