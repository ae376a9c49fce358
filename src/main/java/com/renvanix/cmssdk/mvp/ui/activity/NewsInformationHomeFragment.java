/*
 * Shows news as sliding tabs, one SearchNewsChildFragment per category. initData reads the source
 * argument, wires the click handlers, asks the presenter for the category setup and registers on
 * EventBus. showSetup rebuilds catList, and refreshTabs turns it into the inherited titles and
 * fragments. Categories are reloaded when InformationSetupActivity returns result code 3 or when a
 * RefreshTabEvent is posted, and onDestroy unregisters from the bus.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.R2;
import com.renvanix.cmssdk.component.DaggerNewsInformationHomeComponent;
import com.renvanix.cmssdk.di.NewsInformationHomeModule;
import com.renvanix.cmssdk.event.RefreshTabEvent;
import com.renvanix.cmssdk.mvp.contract.CategoryListContract;
import com.renvanix.cmssdk.mvp.bean.InformationSetupBean;
import com.renvanix.cmssdk.mvp.presenter.NewsInformationHomePresenter;
import com.renvanix.cmssdk.mvp.ui.fragment.SearchNewsChildFragment;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseSlidingTabFragment;
import com.flyco.roundview.RoundLinearLayout;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述: 首页
 */
public class NewsInformationHomeFragment extends BaseSlidingTabFragment<NewsInformationHomePresenter>
    implements CategoryListContract.View {

  @BindView(R2.id.activity_cms_search_ll)
  LinearLayout search_ll;
  @BindView(R2.id.activity_cms_close_iv)
  ImageView iv_close;
  @BindView(R2.id.activity_cms_set_iv)
  ImageView iv_set;
  @BindView(R2.id.rl_start_copy)
  RoundLinearLayout rl_start_copy;
  @BindView(R2.id.iv_setting_cmss_type)
  ImageView ivSettingCmssType;
  @BindView(R2.id.rl_title)
  RelativeLayout rlTitle;
  /**
   * Categories in tab order; each showSetup call clears and rebuilds this list.
   */
  List<InformationSetupBean.SystemCatBean> catList = new ArrayList<>();
  private List<String> titles2 = new ArrayList<>();
  private List<Integer> pageIds = new ArrayList<>();
  /**
   * Set from the "iSource" argument; 1 hides the title row and upload button, while any other
   * value, including the default 0, keeps them.
   */
  private int sourceType;

  public static NewsInformationHomeFragment newInstance(int iSource) {
    NewsInformationHomeFragment fragment = new NewsInformationHomeFragment();
    Bundle args = new Bundle();
    // Stored as a boxed Integer through putSerializable, and read back with getInt, which returns
    // the same int.
    args.putSerializable("iSource", iSource);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerNewsInformationHomeComponent
        .builder()
        .appComponent(appComponent)
        .newsInformationHomeModule(new NewsInformationHomeModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.activity_news_information_home, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    if(getArguments() != null){
      sourceType = getArguments().getInt("iSource");
    }

    bindClickListeners();
    loadData();
    // Checks first because EventBus throws if the same subscriber registers twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    rl_start_copy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ARouter.getInstance().build("/cmsssdk/upload/aricle").navigation();
      }
    });

    //如果从资讯跳转过来，直接显示,隐藏标题栏
    if(sourceType == 1 ){
      rlTitle.setVisibility(View.GONE);
      rl_start_copy.setVisibility(View.GONE);
      ivSettingCmssType.setVisibility(View.VISIBLE);
    }

  }

  /**
   * Any posted RefreshTabEvent reloads the categories, such as the one InformationSetupActivity
   * posts after saving for a caller that is neither "home" nor "markerNews".
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEventMainThread(RefreshTabEvent event) {
    if (null != event){
      loadData();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void loadData() {
    assert mPresenter != null;
    mPresenter.loadInformationHome();
  }

  private void openSettings() {
    Intent intent = new Intent(getActivity(), InformationSetupActivity.class);
    // The "home" type makes InformationSetupActivity answer a save with result code 3 instead of
    // posting an event, so the reload comes through onActivityResult.
    intent.putExtra("type", "home");
    startActivityForResult(intent, 1);
  }

  private void bindClickListeners() {
    // Hides the inherited title bar; this screen uses its own rl_title row instead.
    titleBar.setVisibility(View.GONE);
    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Close finishes the whole host activity, not just this fragment.
        getActivity().finish();
      }
    });
    iv_set.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openSettings();
      }
    });

    ivSettingCmssType.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openSettings();
      }
    });

    search_ll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ARouter.getInstance().build("/cmsssdk/search_news").navigation();
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only result code 3, set by InformationSetupActivity after a save, triggers a reload;
    // requestCode is not checked.
    if (resultCode == 3) {
      loadData();
    }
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
    getActivity().finish();
  }

  /**
   * Tabs list the default categories first, then the user's categories, or all system categories
   * if the user has none. Example: defaults [A], user [] and system [B, C] give tabs A, B, C; with
   * user [D] they give A, D.
   */
  @Override
  public void showSetup(BaseResponse<InformationSetupBean> response) {
    if (null != response) {
      catList.clear();
      List<InformationSetupBean.SystemCatBean> defaultCat = response.getData().getDefaultCat();
      List<InformationSetupBean.SystemCatBean> userCat = response.getData().getUserCat();
      if (userCat.isEmpty()) {
        catList.addAll(defaultCat);
        catList.addAll(response.getData().getSystemCat());
      } else {
        catList.addAll(defaultCat);
        catList.addAll(userCat);
      }
      refreshTabs();
    }
  }

  private void refreshTabs() {
    // Titles and fragments are both rebuilt from catList, so tab i gets title i and fragment i.
    if (!titles.isEmpty()) {
      titles.clear();
    }
    for (int i = 0; i < catList.size(); i++) {
      titles.add(catList.get(i).getSCatName());
    }
    fragments.clear();
    for (int i = 0; i < catList.size(); i++) {
      // Each child fragment receives its category id and its tab index.
      fragments.add(SearchNewsChildFragment.newInstance(catList.get(i).getICatId(), i));
    }
    // Rebuilds the pager from the refreshed titles and fragments.
    setupViewPager();
  }

}
