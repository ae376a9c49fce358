/*
 * Lets the user change the delivery phone number, area code and address, but only after a password
 * check. initData reads the prefilled ExtractApplyBean, sets up the title bar and fills the
 * fields. While phoneVerified is false, touching any input opens PwdValidationDialog, which sends
 * the password to the presenter; showPasswordCheck then stores the token. Focusing an input
 * switches the title bar from back mode to edit mode, which shows a cancel text and a save button.
 * Saving builds a SetAddressBean for the presenter, and onRequestDone returns it to the caller
 * with result code 2000 and finishes.
 */
package com.renvanix.personalcnt.mvp.ui.activity.appointments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DeliveryAddressComponent;
import com.renvanix.personalcnt.module.DeliveryAddressModule;
import com.renvanix.personalcnt.mvp.bean.ExtractApplyBean;
import com.renvanix.personalcnt.mvp.bean.PasswordCheckBean;
import com.renvanix.personalcnt.mvp.bean.SetAddressBean;
import com.renvanix.personalcnt.mvp.contract.PasswordCheckContract;
import com.renvanix.personalcnt.mvp.presenter.DeliveryAddressPresenter;
import com.renvanix.personalcnt.mvp.ui.dialog.PwdValidationDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.socialize.UMShareAPI;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

@Route(path = "/personal/delivery_address")
public class DeliveryAddressActivity extends BaseSupportActivity<DeliveryAddressPresenter> implements PasswordCheckContract.View {
    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    @BindView(R2.id.ll_select_phone)
    LinearLayout ll_select_phone;
    @BindView(R2.id.tv_areaCode)
    TextView tv_areaCode;
    @BindView(R2.id.ed_phone_code)
    XEditText edPhoneCode;
    @BindView(R2.id.ed_adress)
    EditText ed_adress;
    @BindView(R2.id.contentview)
    LinearLayout contentView;
    @BindView(R2.id.ll_content)
    LinearLayout ll_content;
    @BindView(R2.id.tv_name)
    TextView tv_name;

    /**
     * Prefilled data passed in under the "bean" extra; when the caller sends none it is null, and
     * fillAddressInfo leaves every field as laid out.
     */
    private ExtractApplyBean applyBean;
    /**
     * Number that applyAreaCode writes back into edPhoneCode each time it reformats the field, so
     * it must be updated before an area-code change or the typed digits are replaced.
     */
    private String phone;

    private Drawable backIcon;
    private PwdValidationDialog passwordDialog;
    /**
     * Set true only by showPasswordCheck and never reset, so once the password is accepted the
     * dialog stops appearing for the rest of this screen's life.
     */
    private boolean phoneVerified;
    /**
     * Token from the password check; the save handler does nothing while it is null, so saving
     * needs a successful check first.
     */
    private String token;
    /**
     * Kept in a field because onRequestDone, called later through the view contract, returns this
     * same bean to the caller.
     */
    private SetAddressBean addressBean;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DeliveryAddressComponent.builder()
                .setAppComponent(appComponent)
                .setDeliveryAddressModule(new DeliveryAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_delivery_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ExtractApplyActivity sends its current ExtractApplyBean under this key.
        applyBean = (ExtractApplyBean) getIntent().getSerializableExtra("bean");

        initTitleBar();

        fillAddressInfo();
        ll_select_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before verification the row only asks for the password. After it, the current
                // text is saved into phone so that applyAreaCode can restore it when the picker
                // returns with request code 666.
                if (!phoneVerified) {
                    showPasswordDialog();
                } else {
                    phone = edPhoneCode.getTrimmedString();
                    ARouter.getInstance().build("/account/aearcode")
                            .navigation(DeliveryAddressActivity.this, 666);
                }
            }
        });
        // Focus puts the title bar in edit mode: the back icon is removed, the left text reads
        // cancel and the save button appears. The left-button handler in initTitleBar tells the
        // two modes apart by that cancel text.
        edPhoneCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    titleBar.getLeftTextView().setCompoundDrawables(null, null, null, null);
                    titleBar.getLeftTextView().setText(getResources().getString(R.string.cancel));
                    titleBar.getRightTextView().setVisibility(View.VISIBLE);
                }
            }
        });
        // Same edit-mode switch as the phone field, except that the address field also opens the
        // password dialog on focus when the user is not yet verified.
        ed_adress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!phoneVerified) {
                        showPasswordDialog();
                    }
                    titleBar.getLeftTextView().setCompoundDrawables(null, null, null, null);
                    titleBar.getLeftTextView().setText(getResources().getString(R.string.cancel));
                    titleBar.getRightTextView().setVisibility(View.VISIBLE);
                }
            }
        });
        // Tapping the background hides the soft keyboard without changing focus or the title-bar
        // mode.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                systemService.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
            }
        });
        // Click handlers cover taps on a field that already has focus, where the focus listener
        // does not fire again.
        edPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!phoneVerified) {
                    showPasswordDialog();
                }
            }
        });
        ed_adress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!phoneVerified) {
                    showPasswordDialog();
                }
            }
        });

    }

    private void fillAddressInfo() {
        if (applyBean != null) {
            tv_name.setText(applyBean.getSName());
            phone = applyBean.getSPhone();
            // An empty zone number falls back to 852, which also selects the 4-4 phone grouping.
            // phone is assigned first because applyAreaCode writes it into edPhoneCode.
            if (!applyBean.getSZoneNum().equals("")) {
                applyAreaCode(applyBean.getSZoneNum());
            } else {
                applyAreaCode("852");
            }
            ed_adress.setText(applyBean.getSAddress());
        }
    }


    private void showPasswordDialog() {

        // Built once and reused. An empty password is rejected with a toast and the dialog stays
        // open. Otherwise the password goes to the presenter and the dialog closes at once, and
        // the outcome is reported through showPasswordCheck.
        if (passwordDialog == null) {
            passwordDialog = new PwdValidationDialog(DeliveryAddressActivity.this, R.style.MyDialog, new PwdValidationDialog.PwdConfirmListener() {
                @Override
                public void onClick(Dialog dialog, String pwd) {
                    if (pwd.length() <= 0) {
                        ToastHelper.showToast(getResources().getString(R.string.pwd_error_tips));
                        return;
                    }

                    assert mPresenter != null;

                    mPresenter.checkPassword(pwd);
                    passwordDialog.dismiss();
                }
            });
        }


        // The isShowing check stops repeated taps and focus events from showing the dialog twice.
        if (!passwordDialog.isShowing()) {
            passwordDialog.show();
        }
        // If the dialog closes while still unverified, both inputs lose focus so the user is not
        // left typing into a field before the password is accepted.
        passwordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (phoneVerified == false) {
                    ed_adress.clearFocus();
                    edPhoneCode.clearFocus();
                }
            }
        });
    }


    private void initTitleBar() {
        titleBar.getCenterTextView().setText("支票寄送地址");
        titleBar.getRightTextView().setText(getResources().getString(R.string.preservation));

        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // here. backIcon is kept so that cancel can restore back mode later.
        backIcon = getResources().getDrawable(R.drawable.nav_back_black);
        backIcon.setBounds(0, 0, backIcon.getIntrinsicWidth(), backIcon.getIntrinsicHeight());
        titleBar.getLeftTextView().setCompoundDrawables(backIcon, null, null, null);
        titleBar.getRightTextView().setVisibility(View.GONE);
        titleBar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the left button cancels: it restores the back icon, hides save,
                // clears focus and hides the keyboard, but leaves the typed text as it is. In back
                // mode it closes the screen.
                if (titleBar.getLeftTextView().getText().toString().equals(getResources().getString(R.string.cancel))) {
                    titleBar.getLeftTextView().setText("");
                    titleBar.getLeftTextView().setCompoundDrawables(backIcon, null, null, null);
                    titleBar.getRightTextView().setVisibility(View.GONE);
                    ed_adress.clearFocus();
                    edPhoneCode.clearFocus();
                    InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    systemService.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                } else {
                    finish();
                }
            }
        });

        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing token, or an empty area code, phone or address, makes the tap do
                // nothing, and no message is shown.
                if (token == null || tv_areaCode.getText() == null
                        || tv_areaCode.getText().toString().length() == 0 || edPhoneCode.getText() == null
                        || edPhoneCode.getText().toString().length() == 0
                        || ed_adress.getText() == null
                        || ed_adress.getText().toString().length() == 0) {
                    return;
                }
                assert mPresenter != null;
                addressBean = new SetAddressBean();
                addressBean.setToken(token);
                addressBean.setZoneNum(tv_areaCode.getText().toString());
                addressBean.setPhone(edPhoneCode.getTrimmedString());
                addressBean.setsAddress(ed_adress.getText().toString().trim());
                // The name comes from the logged-in user's real name, not from the text shown in
                // tv_name.
                addressBean.setName(UserManager.getInstance().getUserInfo().getsRealName());
                // The presenter reports success through onRequestDone.
                mPresenter.saveAddress(addressBean);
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showPasswordCheck(PasswordCheckBean passwordCheckBean) {
        // Result of mPresenter.checkPassword; it unlocks the inputs and supplies the token that
        // the save handler needs.
        phoneVerified = true;
        token = passwordCheckBean.getToken();
    }

    @Override
    public void onRequestDone() {
        Intent intent = new Intent();
        intent.putExtra("SetAddressBean", addressBean);
        // ExtractApplyActivity updates its labels only when it sees result code 2000 together with
        // the "SetAddressBean" extra.
        setResult(2000, intent);
        finish();
    }

    /**
     * Last area code applied by applyAreaCode, starting as 86.
     */
    String zoneCode = "86";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are also forwarded to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // 666 is the request code used when opening the area-code picker. A null intent leaves
            // the code and the field unchanged.
            case 666:
                if (intent != null) {
                    zoneCode = intent.getStringExtra("code");
                    applyAreaCode(zoneCode);
                }
                break;
        }
    }

    /**
     * Shows the code, picks the digit grouping for edPhoneCode and rewrites the field from phone.
     * For example, 86 groups an 11-digit number as 3-4-4, while 852 and 853 use 4-4. Any other
     * code keeps whichever pattern was set before, and a null or empty code changes nothing.
     */
    void applyAreaCode(String zoneCode) {
        if (!TextUtils.isEmpty(zoneCode)) {
            tv_areaCode.setText(zoneCode);
            this.zoneCode = zoneCode;
            switch (zoneCode) {
                case "86":
                    edPhoneCode.setPattern(new int[]{3, 4, 4});
                    break;
                case "852":
                    edPhoneCode.setPattern(new int[]{4, 4});
                    break;
                case "853":
                    edPhoneCode.setPattern(new int[]{4, 4});
                    break;
            }
            // Setting the text again applies the new grouping, and the cursor is then placed at
            // the end.
            edPhoneCode.setText(phone);
            edPhoneCode.setSelection(edPhoneCode.length());
        }
    }

}
