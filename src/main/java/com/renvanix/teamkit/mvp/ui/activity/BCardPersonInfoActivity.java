/*
 * Edits the user's business card through a form of text fields, an avatar picker and a gender
 * chooser, prefilled from a CardDetailBean in the intent when one is present. Saving reads every
 * field, plus the current avatarUrl and gender, into a map built by the presenter, which then
 * submits it. Picking an image sends its compressed path to the presenter for upload, and
 * showSubmitResult takes a URL, shows it and makes it the avatar to save. avatarUrl and gender are
 * the state shared between the pickers and the save handler, so whatever they hold at click time
 * is what gets sent.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.di.DaggerBCardPersonInfoComponent;
import com.renvanix.teamkit.mvp.contract.FormSubmitContract;
import com.renvanix.teamkit.mvp.presenter.BCardPersonInfoPresenter;
import com.renvanix.teamkit.mvp.ui.gender.GenderFormatter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;
import java.util.Map;

@Route(path = "/bcard/person/info")
public class BCardPersonInfoActivity extends BaseSupportActivity<BCardPersonInfoPresenter> implements FormSubmitContract.FormSubmitView {
  @BindView(R2.id.titlebar)
  CommonTitleBar titlebar;
  @BindView(R2.id.stv_add_header)
  SuperTextView stvAddHeader;
  @BindView(R2.id.iv_header)
  ImageView ivHeader;
  @BindView(R2.id.dt_name)
  EditText dtName;
  @BindView(R2.id.stv_sex)
  SuperTextView stvSex;
  @BindView(R2.id.dt_position)
  EditText dtPosition;
  @BindView(R2.id.dt_wx_num)
  EditText dtWxNum;
  @BindView(R2.id.dt_email)
  EditText dtEmail;
  @BindView(R2.id.dt_address)
  EditText dtAddress;
  @BindView(R2.id.dt_zoom_num)
  EditText dtZoomNum;
  @BindView(R2.id.dt_phone)
  EditText dtPhone;
  /**
   * Numeric gender code sent on save; it is 0 until set from the card or the picker, where option
   * index i becomes code i + 2.
   */
  private int gender;
  private String[] sexOptions = new String[]{"", ""};
  /**
   * Avatar URL included on save. It starts as the card's avatar and is replaced by each URL passed
   * to showSubmitResult, so an untouched avatar is sent back unchanged. It stays null when there
   * is no card and no new URL.
   */
  String avatarUrl;
  CardDetailBean cardDetail;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerBCardPersonInfoComponent.builder()
            .setAppComponent(appComponent)
            .setModule(this)
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_bcard_person_info;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    titlebar.getCenterTextView().setText(getString(com.renvanix.teamkit.bcard.R.string.editor_card));
    titlebar.getRightTextView().setText(getString(com.renvanix.teamkit.bcard.R.string.preservation));
    // May be null when the screen is opened without a card; both later uses check for that, and on
    // save an empty card id is sent instead.
    cardDetail = (CardDetailBean) getIntent().getSerializableExtra("cardDetailBean");
    titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        KeyboardUtils.hideSoftInput(BCardPersonInfoActivity.this);
        finish();
      }
    });
    stvAddHeader.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showImagePicker();
      }
    });
    titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        KeyboardUtils.hideSoftInput(BCardPersonInfoActivity.this);
        assert mPresenter != null;
        // Every field is read at click time, so edits made after the prefill are what gets sent.
        Map<String, Object> params = mPresenter.buildParams(dtName.getText().toString(), avatarUrl, gender, dtZoomNum.getText().toString(), dtPhone.getText().toString(), dtPosition.getText().toString(), dtWxNum.getText().toString(), dtEmail.getText().toString(), dtAddress.getText().toString(), cardDetail == null ? "" : cardDetail.getiCardId());
        // A null map from buildParams means nothing is submitted.
        if (params != null) {
          mPresenter.submitInfo(params);
        }
      }
    });
    stvSex.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showSexPicker();
      }
    });
    // The prefill copies the card's values into the views and also into gender and avatarUrl, so
    // saving without changes sends the same values back.
    if (cardDetail != null) {
      ImageLoader2.with(this).circle().load(cardDetail.getsAvatar()).into(ivHeader);
      dtName.setText(cardDetail.getsName());
      dtPosition.setText(cardDetail.getsPositionName());
      dtPhone.setText(cardDetail.getsPhone());
      dtWxNum.setText(cardDetail.getsWxAccount());
      dtEmail.setText(cardDetail.getsMail());
      gender = cardDetail.getiGender();
      avatarUrl = cardDetail.getsAvatar();
      dtAddress.setText(cardDetail.getsLocation());
      stvSex.setCenterString(GenderFormatter.getGenderText(gender));
      stvSex.setCenterTextColor(getResources().getColor(com.renvanix.teamkit.bcard.R.color.c_333333));
      dtZoomNum.setText(cardDetail.getiZoneNum());
    }
    mPresenter.setActivity(this);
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

  private void showImagePicker() {
      new PictureHelper().selectCircleAvatar(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that carry no data, such as a cancelled pick, are ignored.
    if (data == null) return;
    switch (requestCode) {
      // result of the picture selector started for the avatar
      case PictureConfig.CHOOSE_REQUEST:
        // Only the first selected item is used, and its compressed path is uploaded rather than
        // the original file.
        List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
        assert mPresenter != null;
        mPresenter.uploadAvatar(localMediaList.get(0).getCompressPath());
        break;
    }
  }

  @Override
  public void showSubmitResult(String url) {
    // Shows the new avatar cropped to a circle, with a default head image while it loads.
    ImageLoader2.with(this).load(url).circle().placeholder(R.drawable.ioc_login_head_xwd).into(ivHeader);
    avatarUrl = url;
    // Also stores the URL in UserManager, keyed by the logged-in user's phone number.
    UserManager.getInstance().saveAccountValue(UserManager.getInstance().getUserInfo().getsPhone(), url);
  }

  private void showSexPicker() {
    DialogUtils.showOptionDialog(this, sexOptions, new DialogUtils.OnOptionsSelectCallback() {
      @Override
      public void onOptionsSelect(int options) {
        // gender codes start at 2 for the first option
        gender = options + 2;
        // Example: choosing the second option (index 1) gives gender 3, and the label shown is
        // GenderFormatter's text for that code.
        stvSex.setCenterString(GenderFormatter.getGenderText(gender));
        // Uses the same colour as the prefill, so a chosen value looks like a loaded one.
        stvSex.setCenterTextColor(getResources().getColor(com.renvanix.teamkit.bcard.R.color.c_333333));
      }
    });
  }
}
