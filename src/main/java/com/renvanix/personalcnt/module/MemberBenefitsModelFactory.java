/*
 * Produces VipPriceListContract.Model for the member-benefits graph. Each createModel() call takes
 * an instance from the MemberBenefitsModel provider, upcasts it through
 * MemberBenefitsModule.provideModel, and throws a NullPointerException if the result is null. The
 * raw Factory makes get() return Object, so callers must cast it.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.VipPriceListContract;
import com.renvanix.personalcnt.mvp.model.MemberBenefitsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VipPriceListContract.Model, backed by a MemberBenefitsModel, through
 * MemberBenefitsModule.
 */
public final class MemberBenefitsModelFactory implements Factory {
  private final MemberBenefitsModule module;
  private final Provider<MemberBenefitsModel> modelProvider;

  public MemberBenefitsModelFactory(MemberBenefitsModule module,
      Provider<MemberBenefitsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public static MemberBenefitsModelFactory create(MemberBenefitsModule module,
      Provider<MemberBenefitsModel> modelProvider) {
    return new MemberBenefitsModelFactory(module, modelProvider);
  }

  /**
   * Nothing is cached, and the provider is asked afresh on every call.
   */
  public VipPriceListContract.Model createModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
