/*
 * Creates EditShareNewPoterActivityModel objects: newModel passes a repository manager to the
 * constructor, then assigns gson and application through the static setters of
 * EditShareNewPoterActivityModelMembersInjector. Each provider is queried again on every build.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditShareNewPoterActivityModelFactory implements Factory<EditShareNewPoterActivityModel> {
  /**
   * A null provider is stored without a check and fails only when newModel calls get on it.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditShareNewPoterActivityModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditShareNewPoterActivityModel get() {
    // Never caches; every get call goes through newModel and returns a distinct model.
    return newModel();
  }

  public static EditShareNewPoterActivityModelFactory create(
      Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditShareNewPoterActivityModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public EditShareNewPoterActivityModel newModel() {
    // Constructor injection comes first, so gson and application are still unset while the model's
    // constructor runs.
    EditShareNewPoterActivityModel instance = new EditShareNewPoterActivityModel(managerProvider.get());
    EditShareNewPoterActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
    EditShareNewPoterActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
