/*
 * Gives Dagger a UserInfoContract.Model. It draws a PersonalCenterModel from its provider and
 * sends it through PersonalCenterModule.provideModel, which returns it unchanged as the contract
 * type.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renvanix.personalcnt.mvp.model.PersonalCenterModel;
import com.renvanix.personalcnt.mvp.contract.UserInfoContract;

public final class PersonalCenterModelFactory implements Factory<UserInfoContract.Model> {
  private final PersonalCenterModule module;

  /**
   * Invoked on each provideModel call, so instance sharing is decided by this provider's scoping.
   */
  private final Provider<PersonalCenterModel> modelProvider;

  public PersonalCenterModelFactory(PersonalCenterModule module,
      Provider<PersonalCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    return provideModel();
  }

  public UserInfoContract.Model provideModel() {
    // NullPointerException with this message if either the provider or the module produces null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalCenterModelFactory create(PersonalCenterModule module,
      Provider<PersonalCenterModel> modelProvider) {
    return new PersonalCenterModelFactory(module, modelProvider);
  }
}
