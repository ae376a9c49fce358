package com.renvanix.common.base;

import com.renvanix.common.entity.bean.TestBean;
import com.jess.arms.mvp.IPresenter;

/**
 * Dagger field injection for BaseSupportFragment: the static method assigns a given TestBean to
 * anInt, and the instance method passes it a new TestBean on each call.
 */
public final class BaseSupportFragmentMembersInjector<P extends IPresenter> implements dagger.MembersInjector<BaseSupportFragment<P>> {

  public static <P extends IPresenter> void injectMembers(
      BaseSupportFragment<P> instance, TestBean testBean) {
    instance.anInt = testBean;
  }

  @Override
  public void injectMembers(BaseSupportFragment<P> instance) {
    injectMembers(instance, new TestBean());
  }
}
