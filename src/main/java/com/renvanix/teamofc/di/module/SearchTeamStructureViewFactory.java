/*
 * Produces the StubContract.View for the search-team-structure graph by asking the module's
 * provideView on each get and throwing if it yields null.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.StubContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StubContract.View held by SearchTeamStructureModule.
 */
public final class SearchTeamStructureViewFactory implements Factory<StubContract.View> {
  private final SearchTeamStructureModule module;

  public SearchTeamStructureViewFactory(SearchTeamStructureModule module) {
    this.module = module;
  }

  @Override
  public StubContract.View get() {
    return provideView();
  }

  public StubContract.View provideView() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of letting a null view be injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchTeamStructureViewFactory create(SearchTeamStructureModule module) {
    return new SearchTeamStructureViewFactory(module);
  }
}
