/*
 * Presents the UserInfoContract.View held by a PersonalCenterModule as a Dagger Factory.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.UserInfoContract;

public final class PersonalCenterViewFactory implements Factory<UserInfoContract.View> {
  private final PersonalCenterModule module;

  public PersonalCenterViewFactory(PersonalCenterModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return provideView();
  }

  public UserInfoContract.View provideView() {
    // Reads the module each time with nothing cached. A null view throws NullPointerException on
    // lookup rather than at construction.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalCenterViewFactory create(PersonalCenterModule module) {
    return new PersonalCenterViewFactory(module);
  }
}
