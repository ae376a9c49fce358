/*
 * Supplies a new layout manager on each get call by delegating to the module, which builds a
 * two-column grid from the view's activity.
 */
package com.renvanix.teamkit.di2;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideLayoutManagerFactory implements Factory {
  private final UserModule module;

  public UserModule_ProvideLayoutManagerFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A null result makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideLayoutManagerFactory create(UserModule module) {
    return new UserModule_ProvideLayoutManagerFactory(module);
  }
}
