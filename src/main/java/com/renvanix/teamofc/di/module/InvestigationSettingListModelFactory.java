/*
 * Supplies the InitTrainingQuestionnaireContract model: get delegates to provideModel, which pulls
 * an InvestigationSettingListModel from the provider and routes it through
 * InvestigationSettingListModule.provideModel. That module method returns its argument unchanged,
 * so the result is whatever instance the provider hands out, typed as the contract.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.InitTrainingQuestionnaireContract;
import com.renvanix.teamofc.mvp.model.InvestigationSettingListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvestigationSettingListModelFactory implements Factory<InitTrainingQuestionnaireContract.Model> {
  private final InvestigationSettingListModule module;

  private final Provider<InvestigationSettingListModel> modelProvider;

  public InvestigationSettingListModelFactory(InvestigationSettingListModule module,
      Provider<InvestigationSettingListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InitTrainingQuestionnaireContract.Model get() {
    return provideModel();
  }

  /**
   * The provider is asked again on every call, so instance sharing depends on how it is bound; a
   * null from the module stops here with NullPointerException.
   */
  public InitTrainingQuestionnaireContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvestigationSettingListModelFactory create(InvestigationSettingListModule module,
      Provider<InvestigationSettingListModel> modelProvider) {
    return new InvestigationSettingListModelFactory(module, modelProvider);
  }
}
