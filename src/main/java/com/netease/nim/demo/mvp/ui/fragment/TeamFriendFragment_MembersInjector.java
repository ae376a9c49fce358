/*
 * Fills a TeamFriendFragment's injected members: the presenter through the base fragment's
 * injector, and a TestBean through the BaseSupportFragment injector. Each injectMembers call asks
 * both providers for a value. create is a static factory that does the same as the constructor.
 */
package com.netease.nim.demo.mvp.ui.fragment;

import dagger.MembersInjector;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.netease.nim.demo.mvp.presenter.TeamFriendPresenter;

import javax.inject.Provider;

public final class TeamFriendFragment_MembersInjector implements MembersInjector<TeamFriendFragment> {
  private final Provider<TeamFriendPresenter> mPresenterProvider;

  /**
   * Supplies the TestBean value; the field name is kept as it stands.
   */
  private final Provider<TestBean> anIntProvider;

  public TeamFriendFragment_MembersInjector(
      Provider<TeamFriendPresenter> mPresenterProvider,
      Provider<TestBean> anIntProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.anIntProvider = anIntProvider;
  }

  public static MembersInjector<TeamFriendFragment> create(
      Provider<TeamFriendPresenter> mPresenterProvider,
      Provider<TestBean> anIntProvider) {
      return new TeamFriendFragment_MembersInjector(mPresenterProvider, anIntProvider);
  }

  @Override
  public void injectMembers(TeamFriendFragment instance) {
    // The presenter is set first, then the TestBean, one provider call each.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseSupportFragmentMembersInjector.injectMembers(instance, anIntProvider.get());
  }
}
