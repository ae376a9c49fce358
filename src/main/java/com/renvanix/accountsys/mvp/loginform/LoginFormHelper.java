/*
 * Keeps a login form's submit button and password icon in step with the account and password
 * fields by attaching text watchers in the constructor. An account edit re-checks the button and
 * then reports the trimmed account to the listener as valid or invalid. A password edit shows or
 * hides the icon, moves the cursor to the end and re-checks the button. The country code is shared
 * state that is read only during the button check.
 */
package com.renvanix.accountsys.mvp.loginform;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renvanix.accountsys.R;
import com.renvanix.common.utils.PhoneUtils;
import com.flyco.roundview.RoundTextView;
import com.xw.repo.XEditText;

/**
 * @description: 登录表单帮助类，可以监听表单变化，保证登录按钮状态更改和表单验证.
 */
public class LoginFormHelper {

    private XEditText accountInput;
    private EditText passwordInput;
    private RoundTextView submitButton;
    private ImageView clearButton;
    /**
     * Changing it through setCountryCode does not re-check the form; the new value takes effect on
     * the next text change.
     */
    private String countryCode;

    private Context context;
    private LoginFormListener listener;

    /**
     * 构造函数
     * @param context   上下文
     * @param countryCode 国家区号
     * @param accountInput   账户输入框
     * @param passwordInput   密码输入框
     * @param clearButton   密码非空时显示的图标
     * @param submitButton   提交按钮
     * @param listener   事件监听器
     */
    public LoginFormHelper(Context context, String countryCode, XEditText accountInput, EditText passwordInput, ImageView clearButton, RoundTextView submitButton,  LoginFormListener listener) {
        this.submitButton = submitButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.clearButton = clearButton;
        this.context = context;
        this.countryCode = countryCode;
        this.listener = listener;
        // Watchers are only attached here and the button state is not computed, so the button
        // keeps its layout state until the first edit.
        bindListeners();
    }

    /**
     * 动态更改表单中国家区号的值.
     * @param countryCode 国家区号
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 绑定输入框监听事件
     */
    private void bindListeners() {

        accountInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button check runs before the notification. For a submittable account the
                // listener gets onValid from updateButtonState and again from notifyResult, so it
                // can see the same account twice per edit.
                updateButtonState();
                notifyResult();
            }

        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even one space, shows the icon; an empty field hides it with
                // GONE, so it takes no layout space.
                if (s.toString().length() >= 1) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
                passwordInput.setSelection(passwordInput.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Password edits never reach notifyResult, so onInvalid comes only from account
                // edits, though updateButtonState may still call onValid here.
                updateButtonState();
            }
        });

    }

    /**
     * 通知接口
     */
    private void notifyResult(){
        if (PhoneUtils.isPhoneNumber(accountInput.getTrimmedString())) {
            listener.onValid(accountInput.getTrimmedString());
        }else {
            listener.onInvalid();
        }
    }

    /**
     * 设置登录按钮可用/不可用的状态
     */
    private void updateButtonState() {
        // Enabled only when the account passes isPhoneNumber and the trimmed password has 6 to 16
        // characters. For example, " abc12 " trims to 5 characters and keeps the button disabled;
        // 16 characters pass and 17 fail.
        if (PhoneUtils.isPhoneNumber(accountInput.getTrimmedString()) && passwordInput.getText().toString().trim().length() >= 6 && passwordInput.getText().toString().trim().length() <= 16){
            // 区号为 86 时，8 位的号码不可提交
            if (accountInput.getTrimmedString().length() == 8 && countryCode.equals("86")){
                submitButton.setEnabled(false);
                submitButton.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.c_7d3c82fa));
            }else {
                submitButton.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.c_3c82fa));
                submitButton.setEnabled(true);
                listener.onValid(accountInput.getTrimmedString());
            }
        }else {
            submitButton.setEnabled(false);
            submitButton.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.c_7d3c82fa));
        }
    }

}
