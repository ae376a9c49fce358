/*
 * Shows saved items in two tabs, insurance products and news, each backed by a
 * MyCollectionListFragment. Dagger injects the presenter in setupActivityComponent. initData then
 * runs the base setup, adjusts the inherited title bar and fills the inherited tab arrays and
 * lists. initTabLayout builds the tabs from those arrays and lists.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.component.DaggerMyCollectionComponent;
import com.renvanix.cmssdk.di.MyCollectionModule;
import com.renvanix.cmssdk.mvp.contract.CollectionContract;
import com.renvanix.cmssdk.mvp.presenter.MyCollectionPresenter;
import com.renvanix.cmssdk.mvp.ui.fragment.MyCollectionListFragment;
import com.renvanix.common.base.BaseCommonTabActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

/**
 * 类描述: 我的收藏
 */
@Deprecated
@Route(path = "/cmsssdk/my_collection")
public class MyCollectionActivity extends BaseCommonTabActivity<MyCollectionPresenter>
    implements CollectionContract.View {

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerMyCollectionComponent
        .builder()
        .appComponent(appComponent)
        .myCollectionModule(new MyCollectionModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_my_collection;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    titleBar.getCenterTextView().setText(R.string.my_collection);
    titleBar.getRightImageButton().setVisibility(View.GONE);
    setupTabs();
  }

  private void setupTabs() {
    tabTitles = new String[]{
        getResources().getString(R.string.insurance_products),
        getResources().getString(R.string.news_and_information)};
    // Both icon arrays are sized to the tab count and use the same drawable for the selected and
    // unselected states, so a tab's icon does not change when it is picked.
    unselectedIcons = new int[tabTitles.length];
    selectedIcons = new int[tabTitles.length];
    for (int i = 0; i < tabTitles.length; i++) {
      unselectedIcons[i] = R.drawable.ic_ab_app;
      selectedIcons[i] = R.drawable.ic_ab_app;
      titles.add(tabTitles[i]);
    }
    // Fragments are added in tab order: the first tab's fragment gets "0" and the second gets "1".
    // They must stay in the same order as titles.
    fragments.add(MyCollectionListFragment.newInstance("0"));
    fragments.add(MyCollectionListFragment.newInstance("1"));
    // Called last, once titles, icons and fragments are all filled in.
    initTabLayout();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // Only null-checks the message; nothing is displayed.
    Preconditions.checkNotNull(message);
  }

  @Override
  public void killMyself() {
    finish();
  }
}
