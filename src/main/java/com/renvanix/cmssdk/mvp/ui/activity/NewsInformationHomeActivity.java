/*
 * Hosts the news home screen. It has nothing to inject, inflates its layout and places a
 * NewsInformationHomeFragment created with source 1 into the rl_content container.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.cmssdk.R;
import com.renvanix.common.base.BaseSupportActivity;
import com.blankj.utilcode.util.FragmentUtils;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/cmsssdk/information_main")
public class NewsInformationHomeActivity extends BaseSupportActivity{

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_new_infomation;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    // Source 1 makes the fragment hide its own title row and upload button and show its category
    // settings icon.
    FragmentUtils.add(getSupportFragmentManager(), NewsInformationHomeFragment.newInstance(1), R.id.rl_content);
  }


}
