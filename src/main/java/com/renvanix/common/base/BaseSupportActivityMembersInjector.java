/*
 * Dagger field injection for BaseSupportActivity: the static method assigns a given TestBean to
 * anInt, and the instance method passes it a new TestBean on each call.
 */
package com.renvanix.common.base;

import com.renvanix.common.entity.bean.TestBean;
import com.jess.arms.mvp.IPresenter;

public final class BaseSupportActivityMembersInjector<P extends IPresenter> implements dagger.MembersInjector<BaseSupportActivity<P>> {

  public static <P extends IPresenter> void injectMembers(
      BaseSupportActivity<P> instance, TestBean testBean) {
    instance.anInt = testBean;
  }

  @Override
  public void injectMembers(BaseSupportActivity<P> instance) {
    injectMembers(instance, new TestBean());
  }
}
