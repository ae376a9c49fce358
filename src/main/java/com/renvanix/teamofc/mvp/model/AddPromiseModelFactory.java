/*
 * Creates AddPromiseModel objects: the repository manager from its provider is passed to the
 * constructor, after which the Gson and Application fields are filled in through the members
 * injector. The providers are held but not queried until get or createModel, and each call builds
 * a new model.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddPromiseModelFactory implements Factory<AddPromiseModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddPromiseModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddPromiseModel get() {
    // No caching happens here; each get constructs and injects a separate instance.
    return createModel();
  }

  public AddPromiseModel createModel() {
    // Field injection follows construction, so the AddPromiseModel constructor sees gson and
    // application still unassigned by this factory.
    AddPromiseModel instance = new AddPromiseModel(appManagerProvider.get());
    AddPromiseModelMembersInjector.injectGson(instance, gsonProvider.get());
    AddPromiseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddPromiseModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddPromiseModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
