/*
 * Password-change screen: the user sees their formatted login phone, types the old and new
 * password into two fields, and taps the change button. That button passes both trimmed values to
 * the injected presenter unless the new one is blank. Two boolean flags record whether each field
 * shows clear text; updatePasswordVisibility applies them once at start, and the eye-icon click
 * handlers then flip them while swapping the transformation method and the icon. Text watchers on
 * both fields show each field's delete icon only while the field holds text, and tapping a delete
 * icon clears its field, which hides the icon again.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.accountsys.R;
import com.renvanix.accountsys.R2;
import com.renvanix.accountsys.component.DaggerPasswordChangeComponent;
import com.renvanix.accountsys.di.module.PasswordChangeModule;
import com.renvanix.accountsys.mvp.contract.PasswordChangeContract;
import com.renvanix.accountsys.mvp.presenter.PasswordChangePresenter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import java.text.MessageFormat;

/**
 * Registers the screen with ARouter under this path, so other code can open it by that string
 * rather than by class.
 */
@Route(path = "/accout/password")
public class PasswordChangeActivity extends BaseSupportActivity<PasswordChangePresenter> implements PasswordChangeContract.View {


    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.ed_phone_password)
    XEditText edPhonePassword;
    @BindView(R2.id.xed_new_password)
    XEditText xedNewPassword;
    @BindView(R2.id.rtv_change)
    RoundTextView rtvChange;
    @BindView(R2.id.iv_oldChange)
    ImageView iv_oldChange;
    @BindView(R2.id.iv_newChange)
    ImageView iv_newChange;
    @BindView(R2.id.et_old_password)
    EditText et_old_password;
    @BindView(R2.id.et_new_password)
    EditText et_new_password;
    @BindView(R2.id.iv_newDelete)
    ImageView iv_newDelete;
    @BindView(R2.id.iv_oldDelete)
    ImageView iv_oldDelete;

    /**
     * Masking state of the old-password field; false means its characters are masked.
     * updatePasswordVisibility reads it, and the iv_oldChange click handler flips it, which must
     * keep it in step with the transformation method that handler sets.
     */
    private boolean isOldPasswordVisible =false; //旧密码隐藏
    /**
     * Masking state of the new-password field; it starts true, so the new password shows in clear
     * text until the user taps iv_newChange.
     */
    private boolean isNewPasswordVisible  =true; //新密码显示
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph from the app-wide component plus a module holding this view,
        // then injects, which is what fills the mPresenter the change button uses.
        DaggerPasswordChangeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .passwordChangeModule(new PasswordChangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_password_change;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Applies both flags before any listener exists, so the screen starts with the old
        // password masked and the new one visible.
        updatePasswordVisibility();

        titlebar.getCenterTextView().setText(R.string.change_password_title);
        // Only the left title-bar action is handled; it closes the screen.
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        rtvChange.setOnClickListener(view -> {
            // Only the new password is checked here. Because it is trimmed first, input such as
            // three spaces counts as empty and shows the password_null toast, while an empty old
            // password is still sent on.
            if (et_new_password.getText().toString().trim().equals("")) {
                ToastHelper.showToast(getString(R.string.password_null));
            } else {
                assert mPresenter != null;
                // Both values are trimmed, so " abc123 " is submitted as "abc123".
                mPresenter.changePassword(et_old_password.getText().toString().trim(), et_new_password.getText().toString().trim());
            }
        });
        // MessageFormat with "{0}{1}" just joins the prefix string and the phone number formatted
        // by PhoneUtils; both arguments are strings, so no number formatting applies.
        tvPhone.setText(
                MessageFormat.format(
                        "{0}{1}",
                        getString(R.string.yours_login_is),
                        PhoneUtils.formatPhoneNumber(UserManager.getInstance().getUserInfo().getsPhone())
                )
        );

        setupClickListeners();
        setupTextWatchers();
    }

    /**
     * Sets each field's transformation from its flag: HideReturnsTransformationMethod shows the
     * characters and PasswordTransformationMethod masks them.
     */
    private void updatePasswordVisibility() {
        if (isOldPasswordVisible) {
            et_old_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            et_old_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        if (isNewPasswordVisible) {
            et_new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            et_new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void setupTextWatchers() {
        watchPasswordField(et_old_password, 1);
        watchPasswordField(et_new_password, 2);
    }

    /**
     * Attaches one watcher per field; fieldIndex 1 drives iv_oldDelete, and any other value drives
     * iv_newDelete.
     */
    private void watchPasswordField(EditText editText, int fieldIndex) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (fieldIndex == 1) {
                    // The delete icon is visible while the field holds at least one character and
                    // gone when it is empty, for example right after the delete icon clears it.
                    if (s.toString().length() >= 1) {
                        iv_oldDelete.setVisibility(View.VISIBLE);
                    } else {
                        iv_oldDelete.setVisibility(View.GONE);
                    }
                } else {
                    if (s.toString().length() >= 1) {
                        iv_newDelete.setVisibility(View.VISIBLE);
                    } else {
                        iv_newDelete.setVisibility(View.GONE);
                    }
                }
                // Moves the cursor to the end of the text after every change.
                editText.setSelection(editText.length());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void setupClickListeners() {
        iv_oldChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the old field between masked and shown, updates the eye icon, flips the
                // flag, and puts the cursor back at the end of the text after the transformation
                // changes.
                if (isOldPasswordVisible) {
                    et_old_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_oldChange.setImageResource(R.drawable.line_eye_close);
                    et_old_password.setSelection(et_old_password.length());
                    isOldPasswordVisible = false;
                } else {
                    et_old_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_oldChange.setImageResource(R.drawable.line_eye_open);
                    et_old_password.setSelection(et_old_password.length());
                    isOldPasswordVisible = true;
                }
            }
        });

        iv_newChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same toggle for the new field, driven by isNewPasswordVisible.
                if (isNewPasswordVisible) {
                    et_new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_newChange.setImageResource(R.drawable.line_eye_close);
                    isNewPasswordVisible = false;
                } else {
                    et_new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_newChange.setImageResource(R.drawable.line_eye_open);
                    isNewPasswordVisible = true;
                }
            }
        });

        iv_oldDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher with length 0, which hides this delete icon.
                et_old_password.getText().clear();
            }
        });

        iv_newDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_new_password.getText().clear();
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
        // Only checks that the argument is non-null; no message is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void onPasswordSubmitted(String message) {

    }

    @Override
    public void killMyself() {
        // Closes the screen when the contract asks the view to end itself.
        finish();
    }

    @Override
    public void post(Runnable r) {

    }


}
