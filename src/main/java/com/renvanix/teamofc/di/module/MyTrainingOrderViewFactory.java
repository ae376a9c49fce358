/*
 * Supplies the MyTrainingOrderContract view stored in MyTrainingOrderModule; get delegates to
 * provideView, which calls the module's package-private accessor on each request.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.MyTrainingOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTrainingOrderViewFactory implements Factory<MyTrainingOrderContract.View> {
  private final MyTrainingOrderModule module;

  public MyTrainingOrderViewFactory(MyTrainingOrderModule module) {
    this.module = module;
  }

  @Override
  public MyTrainingOrderContract.View get() {
    return provideView();
  }

  /**
   * A null view stored in the module is turned into a NullPointerException here with the message
   * below.
   */
  public MyTrainingOrderContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyTrainingOrderViewFactory create(MyTrainingOrderModule module) {
    return new MyTrainingOrderViewFactory(module);
  }
}
