/*
 * Fills an OtherFriendFragment's injected members from two providers. The presenter goes through
 * BaseFragment_MembersInjector, and a TestBean from anIntProvider goes through
 * BaseSupportFragmentMembersInjector. Every injectMembers call takes fresh values from both
 * providers, so the providers decide whether instances are shared.
 */
package com.netease.nim.demo.mvp.ui.fragment;

import dagger.MembersInjector;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.netease.nim.demo.mvp.presenter.OtherFriendPresenter;

import javax.inject.Provider;

public final class OtherFriendFragment_MembersInjector
    implements MembersInjector<OtherFriendFragment> {
  private final Provider<OtherFriendPresenter> mPresenterProvider;

  private final Provider<TestBean> anIntProvider;

  public OtherFriendFragment_MembersInjector(
      Provider<OtherFriendPresenter> mPresenterProvider,
      Provider<TestBean> anIntProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.anIntProvider = anIntProvider;
  }

  public static MembersInjector<OtherFriendFragment> create(
      Provider<OtherFriendPresenter> mPresenterProvider,
      Provider<TestBean> anIntProvider) {
    return new OtherFriendFragment_MembersInjector(mPresenterProvider, anIntProvider);
  }

  @Override
  public void injectMembers(OtherFriendFragment instance) {
    // The presenter is injected before the TestBean, with one get() call on each provider per
    // injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseSupportFragmentMembersInjector.injectMembers(instance, anIntProvider.get());
  }
}
