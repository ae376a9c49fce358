/*
 * Shows a business card in tabs. The card fragment always gets a tab for the user id given in the
 * intent, and a second consultation tab is added when that id is empty or belongs to the logged-in
 * user. Tab titles come from a string array, the icon arrays are sized to it, and titles, icons
 * and fragments are all filled in before initTabLayout is called.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseCommonTabActivity;
import com.renvanix.teamkit.bcard.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/bcard/card/control")
public class BusinessCardActivity extends BaseCommonTabActivity {
  /**
   * Id of the card owner, taken from the intent's iUserId extra; an empty or missing value is
   * treated the same as the logged-in user's own id.
   */
  private String userId;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_bcard_card;
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Hides the soft keyboard each time the activity restarts after being stopped.
    KeyboardUtils.hideSoftInput(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    userId = getIntent().getStringExtra("iUserId");
    // The shared title bar is hidden, so this screen shows only its tabs.
    titleBar.setVisibility(View.GONE);
    setupTabs();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  private void setupTabs() {
    tabTitles = getResources().getStringArray(R.array.bcard_tab);
    unselectedIcons = new int[tabTitles.length];
    selectedIcons = new int[tabTitles.length];
    // Example: on another user's card, titles gets only the first entry and the tab strip is
    // hidden, leaving one title and one fragment. On the user's own card, every title in the array
    // is added.
    if (TextUtils.isEmpty(userId) || userId.equals(UserManager.getInstance().getUserInfo().getiUserId())) {
      for (int i = 0; i < tabTitles.length; i++) {
        titles.add(tabTitles[i]);
      }
    } else {
      tabLayout.setVisibility(View.GONE);
      titles.add(tabTitles[0]);
    }
    // Index 0 is always set. Index 1 is set only in the own-card branch below, which needs the
    // array to have at least two entries.
    unselectedIcons[0] = R.drawable.ioc_bcard_tab_me_grey;
    selectedIcons[0] = R.drawable.ioc_bcard_tab_me_blue;
    // The card fragment receives the owner id and the intent's type, which is 0 when absent.
    fragments.add((Fragment) ARouter.getInstance().build("/bcard/fragment/card").withString("iUserId", userId).withInt("type",
            getIntent().getIntExtra("type", 0)).navigation());
    // the consultation tab is only shown on the user's own card
    if (TextUtils.isEmpty(userId) || userId.equals(UserManager.getInstance().getUserInfo().getiUserId())) {
      unselectedIcons[1] = R.drawable.ioc_card_tab_consultation_grey;
      selectedIcons[1] = R.drawable.ioc_bcard_tab_consultation_blue;
      fragments.add((Fragment) ARouter.getInstance().build("/cmsssdk/bcard/news").withBoolean("isRecommend", true).withString("iUserId",
              userId).navigation());
    }
    initTabLayout();
  }
}
