/*
 * Turns an ExpandTeamSeatsModule into a Dagger Factory for its ExpandTeamSeatsContract.View.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.ExpandTeamSeatsContract;

public final class ExpandTeamSeatsViewFactory implements Factory<ExpandTeamSeatsContract.View> {
  private final ExpandTeamSeatsModule module;

  public ExpandTeamSeatsViewFactory(ExpandTeamSeatsModule module) {
    this.module = module;
  }

  @Override
  public ExpandTeamSeatsContract.View get() {
    return provideView();
  }

  public ExpandTeamSeatsContract.View provideView() {
    // Re-reads the module per call with no caching. A null view is reported as
    // NullPointerException only when requested.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExpandTeamSeatsViewFactory create(ExpandTeamSeatsModule module) {
    return new ExpandTeamSeatsViewFactory(module);
  }
}
