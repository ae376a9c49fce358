/*
 * Last step of registration. It asks for a name and an optional invite code, then submits them
 * with the phone, area code, verification code, password and third-party values carried in the
 * intent. The type extra picks the presenter call: 4 registers by phone, 3 registers with a
 * password check, 0 registers a plain account, and any other value submits nothing. The next
 * button follows whether the name field is empty, and a name stored under Hawk key Lname is filled
 * in on start.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.accountsys.R;
import com.renvanix.accountsys.R2;
import com.renvanix.accountsys.component.DaggerRegisterComponent;
import com.renvanix.accountsys.di.module.RegisterModule;
import com.renvanix.accountsys.mvp.contract.RegisterContract;
import com.renvanix.accountsys.mvp.contract.RegisterViewHelper;
import com.renvanix.accountsys.mvp.presenter.RegisterPresenter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.widget.toast.ToastHelper;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 设置名称
 */
@Route(path = "/accout/setting/name")
public class SettingNameActivity extends BaseSupportActivity<RegisterPresenter> implements RegisterContract.View {
  @BindView(R2.id.titlebar)
  CommonTitleBar commonTitleBar;
  @BindView(R2.id.ed_name)
  EditText edName;
  @BindView(R2.id.rtv_next)
  RoundTextView rtvNext;
  /**
   * type，决定提交时调用的注册接口
   */
  int type;
  /**
   * Values from earlier screens' extras; any missing one stays null and is forwarded as null.
   */
  String phone;
  String zoneNum;
  String openId;
  String accessToken;
  String verifyCode;
  String password;

  @BindView(R2.id.ed_code)
  EditText edCode;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerRegisterComponent
        .builder()
        .initialize(appComponent)
        .registerModule(new RegisterModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_setting_name;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Defaults to -1, which matches no branch in submitName, so without the extra a tap does
    // nothing beyond the empty-name check.
    type = getIntent().getIntExtra("type", -1);
    phone = getIntent().getStringExtra("phone");
    zoneNum = getIntent().getStringExtra("zoneNum");
    verifyCode = getIntent().getStringExtra("verifyCode");
    openId = getIntent().getStringExtra("sOpenId");
    accessToken = getIntent().getStringExtra("sAccessToken");
    password = getIntent().getStringExtra("password");

    commonTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    rtvNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        submitName();
      }
    });
    edName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only emptiness is checked, so a name made of spaces enables the button and also passes
        // submitName's check.
        if (TextUtils.isEmpty(edName.getText().toString())) {
          rtvNext.setEnabled(false);
          rtvNext.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_7d3c82fa));
        } else {
          rtvNext.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3c82fa));
          rtvNext.setEnabled(true);

        }
      }
    });

    // Setting a stored name fires the watcher above, so the button starts enabled whenever one was
    // saved.
    String name = Hawk.get("Lname");
    if (!TextUtils.isEmpty(name)) {
      edName.setText(name);
    }
  }

  private void submitName() {
    assert mPresenter != null;
    String name = edName.getText().toString();
    // The invite code is optional and is sent as typed, an empty string when left blank.
    String invitessCag = edCode.getText().toString();

    if (TextUtils.isEmpty(name)) {
      ToastHelper.showToast("输入姓名不能为空");
      return;
    }

    if (type == 4) {
      mPresenter.registerByPhone(phone, zoneNum, verifyCode, password, openId, accessToken, type, name,invitessCag);

    } else if (type == 3) {
      mPresenter.registerWithPasswordCheck(phone, zoneNum, verifyCode, password, openId, accessToken, type, name,invitessCag);
    } else if (type == 0) {
      // Type 0 leaves out openId and accessToken and passes the literal phone as the last
      // argument.
      mPresenter.registerAccount(phone, zoneNum, verifyCode, password, name, invitessCag, "phone");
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

  }

  @Override
  public void killMyself() {

  }

  @Override
  public void startCountdown() {

  }

  @Override
  public void onSmsSent(String message) {
    RegisterViewHelper.showToast(this, message);
  }

  @Override
  public void onRegisterSuccess(String name) {
    RegisterViewHelper.showSuccessTip(this, name);
  }
}
