/*
 * Hosts the card fragment, opened with type -1, and sends back presses to the card control screen
 * rather than simply closing. Dagger injects the presenter through the component built in
 * setupActivityComponent.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamkit.di.DaggerBcardComponent;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.mvp.contract.BcardContract;
import com.renvanix.teamkit.mvp.presenter.BcardPresenter;
import com.blankj.utilcode.util.FragmentUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/bcard/card/main")
public class BcardActivity extends BaseSupportActivity<BcardPresenter> implements BcardContract.BcardView {
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerBcardComponent.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_bcard_main;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The fragment is created through the router by its path and placed into frame_content. Type
    // -1 differs from BusinessCardActivity, which passes on the intent's type and defaults to 0.
    FragmentUtils.add(getSupportFragmentManager(), (Fragment) ARouter.getInstance().build("/bcard/fragment/card").withInt("type", -1).navigation(),
            R.id.frame_content);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void onBackPressedSupport() {
    // Starts the card control screen first and then finishes, so a back press swaps this screen
    // for that one.
    ARouter.getInstance().build("/bcard/card/control").navigation();
    finish();
  }

  @Override
  public boolean isSupportSwipeBack() {
    return false;
  }
}
