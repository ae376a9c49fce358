package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.ExtractStatusContract;
import com.renvanix.personalcnt.mvp.model.ExtractStatusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the ExtractStatusContract.Model that ExtractStatusModule builds from the injected
 * ExtractStatusModel provider.
 */
public final class ExtractStatusModelFactory implements Factory {
  private final ExtractStatusModule module;
  private final Provider<ExtractStatusModel> modelProvider;

  public ExtractStatusModelFactory(ExtractStatusModule module,
      Provider<ExtractStatusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Factory is used raw, so get() returns Object and callers must cast to
   * ExtractStatusContract.Model.
   */
  @Override
  public Object get() {
    return createModel();
  }

  public static ExtractStatusModelFactory create(ExtractStatusModule module,
      Provider<ExtractStatusModel> modelProvider) {
    return new ExtractStatusModelFactory(module, modelProvider);
  }

  public ExtractStatusContract.Model createModel() {
    // Asks the provider again on every call, and throws NullPointerException with this message if
    // the module returns null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
