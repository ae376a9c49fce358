/*
 * Lets the user choose which article categories to follow. It shows every system category in a
 * lower tag layout and the chosen ones in an upper tag layout, then saves the choice as a
 * comma-separated id string. showSetup fills the shared lists and connects both layouts, so tag
 * clicks and the save button only work after it has run. selectedCatList drives the upper layout
 * and, through getSelectedPositions, the highlighted tags below. After a successful save,
 * onCategorySaved tells the caller in the way set by the "type" extra and closes the screen.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.R2;
import com.renvanix.cmssdk.component.DaggerInformationSetupComponent;
import com.renvanix.cmssdk.di.InformationSetupModule;
import com.renvanix.cmssdk.event.RefreshTabEvent;
import com.renvanix.cmssdk.mvp.contract.CategorySetupContract;
import com.renvanix.cmssdk.mvp.bean.InformationSetupBean;
import com.renvanix.cmssdk.mvp.presenter.InformationSetupPresenter;
import com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout.FlowLayout;
import com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout.TagFlowLayout;
import com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout.TagAdapter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.event.RefreshMarkerEvent;
import com.renvanix.common.widget.toast.ToastHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：分类
 */
@Route(path = "/cmsssdk/information_setup")
public class InformationSetupActivity extends BaseSupportActivity<InformationSetupPresenter>
    implements CategorySetupContract.View {

  @BindView(R2.id.header)
  CommonTitleBar titleBar;
  @BindView(R2.id.id_flowlayout)
  TagFlowLayout tagFlowLayout;
  @BindView(R2.id.id_flowlayoutTop)
  TagFlowLayout tagFlowLayoutTop;

  /**
   * Extra supplied by the caller; onCategorySaved compares it with "home" and "markerNews" to
   * choose how a save is reported.
   */
  private String type;
  List<InformationSetupBean.SystemCatBean> userCatList = new ArrayList<>();
  /**
   * Backs the upper layout: index 0 holds the pinned follow entry inserted in showSetup, and the
   * chosen categories come after it.
   */
  List<InformationSetupBean.SystemCatBean> selectedCatList = new ArrayList<>();
  /**
   * Kept in the same order as the lower layout, so a lower-layout click position indexes straight
   * into this list.
   */
  List<InformationSetupBean.SystemCatBean> systemCatList = new ArrayList<>();
  List<InformationSetupBean.SystemCatBean> cachedCatList = new ArrayList<>();
  /**
   * Starts as the server's default categories; on save, each selected category not already
   * contained here is appended.
   */
  List<InformationSetupBean.SystemCatBean> defaultCatList = new ArrayList<>();

  TagAdapter<InformationSetupBean.SystemCatBean> topTagAdapter;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerInformationSetupComponent
        .builder()
        .appComponent(appComponent)
        .informationSetupModule(new InformationSetupModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_information_setup;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Null when the extra is absent, in which case onCategorySaved falls through to posting
    // RefreshTabEvent.
    type = getIntent().getStringExtra("type");
    loadData();
    setupTitleBar();
  }

  private void loadData() {
    assert mPresenter != null;
    mPresenter.loadInformationSetup();
  }

  private void setupTitleBar() {
    titleBar.getCenterTextView().setText(R.string.article_settings);
    titleBar.getRightTextView().setText(R.string.save);
    titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Save: drops the follow entry, merges the selection into defaultCatList, then joins the
    // remaining category ids for the presenter.
    titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int size = selectedCatList.size();
        for (int i = 0; i < selectedCatList.size(); i++) {
          // The follow entry is matched by its display string, so the pinned header added in
          // showSetup does not go into the saved ids.
          if (selectedCatList.get(i).getSCatName().equals(getResources().getString(R.string.follow))) {
            selectedCatList.remove(i);
          }
        }
        for (int i = 0; i < selectedCatList.size(); i++) {
          if (!defaultCatList.contains(selectedCatList.get(i))) {
            defaultCatList.add(selectedCatList.get(i));
          }
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Example: ids 3 and 7 become "3,7," and the last comma is deleted, giving "3,7". A single
        // id 3 gives "3", and no selection gives an empty string.
        if (selectedCatList.size() == 1) {
          stringBuffer.append(selectedCatList.get(0).getICatId());
        } else if (selectedCatList.size() == 0) {
          stringBuffer.append("");
        } else {
          for (InformationSetupBean.SystemCatBean selectedCat : selectedCatList) {
            stringBuffer.append(selectedCat.getICatId() + ",");
          }
          stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        assert mPresenter != null;
        mPresenter.saveInformationSetup(stringBuffer.toString());
      }
    });
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // Only null-checks the message; nothing is shown to the user.
    Preconditions.checkNotNull(message);
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * Each call appends to the lists without clearing them first. A null response leaves both
   * layouts without adapters.
   */
  @Override
  public void showSetup(BaseResponse<InformationSetupBean> response) {
    if (null != response) {
      InformationSetupBean data = response.getData();
      List<InformationSetupBean.SystemCatBean> systemCat = data.getSystemCat();
      List<InformationSetupBean.SystemCatBean> userCat = data.getUserCat();
      List<InformationSetupBean.SystemCatBean> defaultCat = data.getDefaultCat();
      // The follow entry gets id 0 and goes to index 0, so the upper adapter inflates it with the
      // header layout.
      selectedCatList.add(0, new InformationSetupBean.SystemCatBean(0, getResources().getString(R.string.follow)));
      selectedCatList.addAll(userCat);
      userCatList.addAll(userCat);
      systemCatList.addAll(systemCat);
      defaultCatList.addAll(defaultCat);
      //初始化底部view
      TagAdapter<InformationSetupBean.SystemCatBean> systemTagAdapter = new TagAdapter<InformationSetupBean.SystemCatBean>(systemCatList, 2) {
        @Override
        public View getView(FlowLayout parent, int position, InformationSetupBean.SystemCatBean catBean) {
          TextView tv = (TextView) LayoutInflater.from(InformationSetupActivity.this).inflate(R.layout.item_tag, parent, false);
          tv.setText(catBean.getSCatName());
          return tv;
        }
      };
      //顶部view
      topTagAdapter = new TagAdapter<InformationSetupBean.SystemCatBean>(selectedCatList, 1) {
        @Override
        public View getView(FlowLayout parent, int position, InformationSetupBean.SystemCatBean catBean) {
          TextView tv = null;
          // Position 0 is always the follow entry; every other selected category uses the regular
          // upper-tag layout.
          if (position == 0) {
            tv = (TextView) LayoutInflater.from(InformationSetupActivity.this).inflate(R.layout.item_tag_heard, parent, false);
          } else {
            tv = (TextView) LayoutInflater.from(InformationSetupActivity.this).inflate(R.layout.item_tag_new_top, parent, false);
          }
          tv.setText(catBean.getSCatName());
          return tv;
        }
      };
      tagFlowLayout.setAdapter(systemTagAdapter);
      tagFlowLayoutTop.setAdapter(topTagAdapter);
      // Highlights the lower tags whose names match a selected category, so categories that are
      // already chosen show as selected.
      Set<Integer> selectedPositions = getSelectedPositions();
      applySelection(selectedPositions);
      tagFlowLayoutTop.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
          // Clicking an upper tag removes that category from the selection; clicking a lower tag
          // (below) adds one.
          deselectTag(position);
          return false;
        }
      });
      tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
          selectTag(position);
          return false;
        }
      });
    }
  }

  @Override
  public void onCategorySaved() {
    ToastHelper.showSuccessToast(R.string.save_success);
    // Result code 3 is what NewsInformationHomeFragment.onActivityResult checks before reloading
    // its tabs.
    if (type != null && type.equals("home")) {
      setResult(3, new Intent());
    } else if (type != null && type.equals("markerNews")) {
      // "markerNews" callers get RefreshMarkerEvent. Any other or missing type posts
      // RefreshTabEvent, which NewsInformationHomeFragment subscribes to.
      EventBus.getDefault().post(new RefreshMarkerEvent());
    } else {
      EventBus.getDefault().post(new RefreshTabEvent());
    }
    finish();
  }

  /**
   * Adds the system category at the clicked lower position unless it is already selected. The
   * check compares names, not ids or references.
   */
  private void selectTag(int position) {
    InformationSetupBean.SystemCatBean systemCatBean = systemCatList.get(position);
    // Example: if "Sports" sits at lower position 4 and is already selected, getSelectedPositions
    // contains 4 and the click changes nothing.
    if (getSelectedPositions().contains(position)) {
      return;
    }
    selectedCatList.add(systemCatBean);
    // The upper adapter is backed by selectedCatList, so notifying it redraws the new entry.
    tagFlowLayoutTop.getAdapter().notifyDataChanged();
  }

  /**
   * Removes the clicked upper entry, including position 0 if that is the one clicked. It then
   * recomputes the lower highlights so the removed category is no longer marked.
   */
  private void deselectTag(int position) {
    InformationSetupBean.SystemCatBean systemCatBean = selectedCatList.get(position);
    selectedCatList.remove(position);
    tagFlowLayoutTop.getAdapter().notifyDataChanged();
    //重新同步底部标签的选中状态
    Set<Integer> selectedPositions = getSelectedPositions();
    applySelection(selectedPositions);
  }

  /**
   * Maps selected categories to lower-layout positions by name, checking every selected/system
   * pair. A name that appears twice among system categories marks both positions, and the follow
   * entry matches only if a system category has the same name.
   */
  private Set<Integer> getSelectedPositions() {
    Set<Integer> selectedPositions = new HashSet<>();
    for (int i = 0; i < selectedCatList.size(); i++) {
      for (int j = 0; j < systemCatList.size(); j++) {
        if (systemCatList.get(j).getSCatName().equals(selectedCatList.get(i).getSCatName())) {
          selectedPositions.add(j);
        }
      }
    }
    return selectedPositions;
  }

  /**
   * getSelectedPositions always returns a set; a null argument would leave the lower highlights
   * unchanged.
   */
  private void applySelection(Set<Integer> selectedPositions) {
    if (selectedPositions != null) {
      tagFlowLayout.getAdapter().setSelectedPositions(selectedPositions);
    }
  }
}
