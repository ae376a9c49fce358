/*
 * Dagger field injection for BaseSlidingTabActivity: the static method assigns a given TestBean to
 * testBean, and the instance method passes it a new TestBean on each call.
 */
package com.renvanix.common.base;

import com.renvanix.common.entity.bean.TestBean;
import com.jess.arms.mvp.IPresenter;

public final class BaseSlidingTabActivityMembersInjector<P extends IPresenter> implements dagger.MembersInjector<BaseSlidingTabActivity<P>> {

  public static <P extends IPresenter> void injectMembers(
      BaseSlidingTabActivity<P> instance, TestBean testBean) {
    instance.testBean = testBean;
  }

  @Override
  public void injectMembers(BaseSlidingTabActivity<P> instance) {
    injectMembers(instance, new TestBean());
  }
}
