/*
 * Supplies the InitTrainingQuestionnaireContract view held by InvestigationSettingListModule; get
 * delegates to provideView, which reads the module's stored view on each request.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.InitTrainingQuestionnaireContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestigationSettingListViewFactory implements Factory<InitTrainingQuestionnaireContract.View> {
  private final InvestigationSettingListModule module;

  public InvestigationSettingListViewFactory(InvestigationSettingListModule module) {
    this.module = module;
  }

  @Override
  public InitTrainingQuestionnaireContract.View get() {
    return provideView();
  }

  /**
   * The module stores whatever its constructor received, so building it with a null view makes
   * this throw NullPointerException on first use instead of returning null.
   */
  public InitTrainingQuestionnaireContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvestigationSettingListViewFactory create(InvestigationSettingListModule module) {
    return new InvestigationSettingListViewFactory(module);
  }
}
