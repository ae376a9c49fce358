/*
 * Supplies the AllTeamStructContract view held by NTeamStructureModule; get delegates to
 * provideView, which reads the module's stored reference each time.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AllTeamStructContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NTeamStructureViewFactory implements Factory<AllTeamStructContract.View> {
  private final NTeamStructureModule module;

  public NTeamStructureViewFactory(NTeamStructureModule module) {
    this.module = module;
  }

  @Override
  public AllTeamStructContract.View get() {
    return provideView();
  }

  /**
   * If the module was constructed with a null view, this throws NullPointerException instead of
   * returning null to the caller.
   */
  public AllTeamStructContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NTeamStructureViewFactory create(NTeamStructureModule module) {
    return new NTeamStructureViewFactory(module);
  }
}
