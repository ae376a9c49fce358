/*
 * Produces MedicalCareChildModel objects by passing a repository manager to the constructor and
 * then setting gson and application via the static methods of
 * MedicalCareChildModelMembersInjector. Each get call runs this full sequence and returns a
 * separate model.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MedicalCareChildModelFactory implements Factory<MedicalCareChildModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; no dependency is resolved until a model is requested.
   */
  public MedicalCareChildModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MedicalCareChildModel get() {
    return newModel();
  }

  public static MedicalCareChildModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MedicalCareChildModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public MedicalCareChildModel newModel() {
    // The constructor must finish before the field setters can run, so code in it sees gson and
    // application unset.
    MedicalCareChildModel instance = new MedicalCareChildModel(managerProvider.get());
    MedicalCareChildModelMembersInjector.injectGson(instance, gsonProvider.get());
    MedicalCareChildModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
