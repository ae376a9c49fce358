package com.renvanix.common.base;

import com.renvanix.common.entity.bean.TestBean;
import com.jess.arms.mvp.IPresenter;

/**
 * Writes the given TestBean into testBean3, which must stay non-private in this package.
 */
public final class BaseCommonTabActivityMembersInjector<P extends IPresenter> implements a.b_2<BaseCommonTabActivity<P>> {

  public static <P extends IPresenter> void injectMembers(
      BaseCommonTabActivity<P> instance, TestBean testBean3) {
    instance.testBean3 = testBean3;
  }
}
