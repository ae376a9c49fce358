/*
 * Presents the TeamRenewalPriceContract.View that a TeamRenewalActivityModule holds as a Dagger
 * Factory.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.TeamRenewalPriceContract;

public final class TeamRenewalActivityViewFactory implements Factory<TeamRenewalPriceContract.View> {
  private final TeamRenewalActivityModule module;

  public TeamRenewalActivityViewFactory(TeamRenewalActivityModule module) {
    this.module = module;
  }

  @Override
  public TeamRenewalPriceContract.View get() {
    return provideView();
  }

  public TeamRenewalPriceContract.View provideView() {
    // Nothing is cached, so each call re-reads the module. A null view throws NullPointerException
    // when requested, not when this factory is built.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamRenewalActivityViewFactory create(TeamRenewalActivityModule module) {
    return new TeamRenewalActivityViewFactory(module);
  }
}
