/*
 * Supplies a TeamFriendContract.Model by taking a TeamFriendModel from modelProvider and passing
 * it through TeamFriendModule.provideTeamFriendModel, which returns it as is. Obtain the factory
 * with create or the constructor, then call get. proxyProvideTeamFriendModel runs the same module
 * method on a model already in hand, with no Provider.
 */
package com.netease.nim.demo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.netease.nim.demo.mvp.contract.TeamFriendContract;
import com.netease.nim.demo.mvp.model.TeamFriendModel;

import javax.inject.Provider;

public final class TeamFriendModule_ProvideTeamFriendModelFactory
        implements Factory<TeamFriendContract.Model> {
  private final TeamFriendModule module;

  private final Provider<TeamFriendModel> modelProvider;

  public TeamFriendModule_ProvideTeamFriendModelFactory(
      TeamFriendModule module, Provider<TeamFriendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamFriendContract.Model get() {
    // modelProvider is queried on each get, so that Provider decides whether one model is shared.
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTeamFriendModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamFriendModule_ProvideTeamFriendModelFactory create(
      TeamFriendModule module, Provider<TeamFriendModel> modelProvider) {
    return new TeamFriendModule_ProvideTeamFriendModelFactory(module, modelProvider);
  }

  public static TeamFriendContract.Model proxyProvideTeamFriendModel(
      TeamFriendModule instance, TeamFriendModel model) {
    return Preconditions.checkNotNull(
        instance.provideTeamFriendModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
