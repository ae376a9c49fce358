/*
 * Fills a FriendDetailActivity's injected members from two providers. The presenter goes through
 * BaseActivity_MembersInjector, and a TestBean from anIntProvider goes through
 * BaseSupportActivityMembersInjector. Each injectMembers call asks both providers again, so the
 * providers decide whether instances are shared.
 */
package com.netease.nim.demo.mvp.ui.activity;

import dagger.MembersInjector;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.netease.nim.demo.mvp.presenter.FriendDetailPresenter;

import javax.inject.Provider;

public final class FriendDetailActivity_MembersInjector
    implements MembersInjector<FriendDetailActivity> {
  private final Provider<FriendDetailPresenter> mPresenterProvider;

  private final Provider<TestBean> anIntProvider;

  public FriendDetailActivity_MembersInjector(
      Provider<FriendDetailPresenter> mPresenterProvider,
      Provider<TestBean> anIntProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.anIntProvider = anIntProvider;
  }

  public static MembersInjector<FriendDetailActivity> create(
      Provider<FriendDetailPresenter> mPresenterProvider,
      Provider<TestBean> anIntProvider) {
    return new FriendDetailActivity_MembersInjector(mPresenterProvider, anIntProvider);
  }

  @Override
  public void injectMembers(FriendDetailActivity instance) {
    // The presenter is injected first and the TestBean second; each get() call happens once per
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, anIntProvider.get());
  }
}
