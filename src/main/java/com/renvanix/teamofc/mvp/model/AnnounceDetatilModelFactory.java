/*
 * Creates AnnounceDetatilModel objects by handing the repository manager to the constructor and
 * then setting the Gson and Application fields through the members injector. The stored providers
 * are queried anew on each get or createModel, so every call yields a separate model with its
 * dependencies requested again rather than one cached instance.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnounceDetatilModelFactory implements Factory<AnnounceDetatilModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnnounceDetatilModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnnounceDetatilModel get() {
    // Delegates to createModel; every get therefore constructs a new model instead of reusing one.
    return createModel();
  }

  public AnnounceDetatilModel createModel() {
    // gson and application are injected only after construction, so the constructor cannot depend
    // on them being set here.
    AnnounceDetatilModel instance = new AnnounceDetatilModel(appManagerProvider.get());
    AnnounceDetatilModelMembersInjector.injectGson(instance, gsonProvider.get());
    AnnounceDetatilModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AnnounceDetatilModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnnounceDetatilModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
