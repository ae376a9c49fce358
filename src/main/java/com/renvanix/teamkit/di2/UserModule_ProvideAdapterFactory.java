/*
 * Supplies the RecyclerView adapter. It fetches the user list from the injected provider and
 * passes that list to the module's provideAdapter.
 */
package com.renvanix.teamkit.di2;

import android.support.v7.widget.RecyclerView;

import com.renvanix.teamkit.mvp.model.entity.GithubUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

public final class UserModule_ProvideAdapterFactory implements Factory {
  private final UserModule module;

  /**
   * Yields the user list that is handed to provideAdapter on each get call.
   */
  private final Provider<List<GithubUser>> adapterProvider;

  public UserModule_ProvideAdapterFactory(
      UserModule module, Provider<List<GithubUser>> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // If provideAdapter returns null, checkNotNull throws NullPointerException carrying this
    // message instead of returning it.
    return Preconditions.checkNotNull(
        module.provideAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideAdapterFactory create(
      UserModule module, Provider<List<GithubUser>> adapterProvider) {
    return new UserModule_ProvideAdapterFactory(module, adapterProvider);
  }
}
