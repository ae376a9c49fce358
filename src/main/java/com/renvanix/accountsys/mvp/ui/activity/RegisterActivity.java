/*
 * Collects a phone number and area code, with an integer type extra choosing both the layout and
 * the flow. initData shapes the screen by type and adds a watcher that enables the next button
 * only for an accepted number. Picking an area code returns through onActivityResult, which
 * updates the shared areaCode and the input grouping. Tapping next sends types 0, 3 and 4 to
 * requestVerifyCode and types 1 and 2 to goNext; startCountdown also runs goNext, and onSmsSent
 * opens a confirm dialog that hands every field to navigateToRegisterSms.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.accountsys.R;
import com.renvanix.accountsys.R2;
import com.renvanix.accountsys.component.DaggerRegisterComponent;
import com.renvanix.accountsys.di.module.RegisterModule;
import com.renvanix.accountsys.mvp.contract.RegisterContract;
import com.renvanix.accountsys.mvp.contract.RegisterViewHelper;
import com.renvanix.accountsys.mvp.presenter.RegisterPresenter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.view.dialog.PromptDialog2;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import java.text.MessageFormat;

@Route(path = "/Register/regMpUser")
public class RegisterActivity extends BaseSupportActivity<RegisterPresenter> implements RegisterContract.View {


    /**
     * Area code without the plus sign. It starts as 86, is replaced by the picker result, and is
     * sent with every presenter request and navigation.
     */
    String areaCode = "86";
    @BindView(R2.id.tv_header)
    TextView tvHeader;
    @BindView(R2.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R2.id.ed_phone_code)
    XEditText edPhoneCode;
    @BindView(R2.id.rtv_next)
    RoundTextView rtvNext;
    @BindView(R2.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R2.id.tv_describe)
    TextView tvDescribe;
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_operation_hints)
    TextView tvOperationHints;
    @BindView(R2.id.tv_current_phone)
    TextView tvCurrentPhone;


    // 页面类型，决定界面显示和提交时走的流程
    private int type;
    /**
     * Kept in a field so the dialog's own button callbacks can dismiss it; each showConfirmDialog
     * call replaces it.
     */
    ConfirmDialog confirmDialog;

    /**
     * Filled from the sOpenId and sAccessToken extras, null when the caller passed none, and
     * forwarded unchanged to the presenter.
     */
    String openId;
    String accessToken;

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
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing type extra reads as 0, which keeps the layout's default header, description
        // and agreement link.
        type = getIntent().getIntExtra("type", 0);
        openId = getIntent().getStringExtra("sOpenId");
        accessToken = getIntent().getStringExtra("sAccessToken");
        switch (type) {
            case 0:
                break;
            case 1:
            case 3:
                tvHeader.setText(R.string.input_phone);
                tvDescribe.setVisibility(View.GONE);
                tvAgreement.setVisibility(View.GONE);
                break;
            // Type 2 also shows the hint and the signed-in user's current number from UserManager,
            // so that user info must already be loaded.
            case 2:
                tvHeader.setText(R.string.input_phone);
                tvDescribe.setVisibility(View.GONE);
                tvAgreement.setVisibility(View.GONE);
                tvOperationHints.setVisibility(View.VISIBLE);
                tvCurrentPhone.setVisibility(View.VISIBLE);
                tvCurrentPhone.setText(MessageFormat.format("{0}{1}", getString(R.string.current_phone), PhoneUtils.formatPhoneNumber(UserManager.getInstance().getUserInfo().getPhoneString())));
                break;
            case 4:
                break;

        }

        // Starts disabled; only the watcher below turns it on.
        rtvNext.setEnabled(false);
        edPhoneCode.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                assert mPresenter != null;

                // There are three outcomes: a number PhoneUtils rejects disables the button, and
                // an accepted 8-digit number with area code 86 is also disabled. Anything else
                // enables it, so an accepted 8-digit number is enabled with 852 but not with 86.
                if (!PhoneUtils.isPhoneNumber(edPhoneCode.getTrimmedString())) {
                    rtvNext.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_7d3c82fa));
                    rtvNext.setEnabled(false);
                } else if (edPhoneCode.getTrimmedString().length() == 8 && areaCode.equals("86")) {
                    rtvNext.setEnabled(false);
                    rtvNext.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_7d3c82fa));
                } else {
                    rtvNext.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3c82fa));
                    rtvNext.setEnabled(true);
                }
            }
        });

        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String url) {
                // Only the left button closes the screen; other actions are ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        tvAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the picker for a result; request code 666 must match the case handled in
                // onActivityResult.
                ARouter.getInstance()
                        .build("/account/aearcode")
                        .navigation(RegisterActivity.this, 666);
            }
        });
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter
                        .getInstance()
                        .build("/common/web")
                        .withString("url", AppConfig.getUrl(AppConfig.SERVICE_AGREEMENT))
                        .navigation();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 666:

                // A null result keeps the previous area code, and the label below is refreshed
                // either way.
                if (data != null) {
                    areaCode = data.getStringExtra("code");
                }

                tvAreaCode.setText("+" + areaCode);
                // The text is captured before the grouping changes and set back afterwards. It is
                // then laid out with the new pattern, and the watcher checks it again against the
                // new area code.
                String oldContent = edPhoneCode.getText().toString();
                switch (areaCode) {
                    case "86":
                        // 86 groups digits as 3-4-4 and 852 and 853 as 4-4; any other code keeps
                        // the pattern that was last set.
                        edPhoneCode.setPattern(new int[]{3, 4, 4});
                        break;
                    case "852":

                        edPhoneCode.setPattern(new int[]{4, 4});
                        break;
                    case "853":
                        edPhoneCode.setPattern(new int[]{4, 4});
                        break;
                    default:
                        break;

                }
                edPhoneCode.setText(oldContent);
                break;
            default:
                break;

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
        // baseDialog is inherited from the base activity; each message replaces it with a new
        // prompt at 0.8 width scale.
        baseDialog = new PromptDialog2(this, message);
        baseDialog.widthScale(0.8f);
        baseDialog.show();
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick(R2.id.rtv_next)
    public void onViewClicked() {
        // Types 0, 3 and 4 request a code first and go on only through a later startCountdown or
        // onSmsSent call; other types move on at once.
        if (type == 3 || type == 4 || type == 0) {
            submitDirect();

        } else {
            goNext();
        }
    }


    void submitDirect() {
        mPresenter.requestVerifyCode(edPhoneCode.getTrimmedString(), areaCode, type);
    }

    /**
     * Chooses the step by type: 0, 3 and 4 check for an existing third-party binding, and 1 opens
     * the code screen with zoneNum, phone and type extras. Any other type, including 2, checks the
     * account using the password extra passed to this screen.
     */
    void goNext() {
        assert mPresenter != null;
        if (type == 3 || type == 4 || type == 0) {
            mPresenter.checkThirdPartyBind(edPhoneCode.getTrimmedString(), areaCode, type, openId, accessToken);
        } else if (type == 1) {
            ARouter.getInstance().build("/Register/sendRegisterSms").withString("zoneNum", areaCode).withString("phone", edPhoneCode.getTrimmedString()).withInt("type", type).navigation();
        } else {
            mPresenter.checkThirdPartyAccount(edPhoneCode.getTrimmedString(), areaCode, type, openId, accessToken, getIntent().getStringExtra("password"));
        }
    }

    /**
     * Starts no timer here: a call through the view contract just continues into goNext.
     */
    @Override
    public void startCountdown() {

        goNext();
    }

    @Override
    public void onSmsSent(String message) {
        showConfirmDialog(message);
    }

    /**
     * Confirming dismisses the dialog and passes number, area code, type and third-party values to
     * navigateToRegisterSms; cancelling only dismisses. Outside touches are ignored, so one of the
     * two buttons must be pressed.
     */
    private void showConfirmDialog(String msg) {
        confirmDialog = new ConfirmDialog(this, msg, "", new BottomButtonListener() {
            @Override
            public void rightBotton() {
                confirmDialog.dismiss();
                assert mPresenter != null;
                mPresenter.navigateToRegisterSms(edPhoneCode.getTrimmedString(), areaCode, type, openId, accessToken);

            }

            @Override
            public void leftBottom() {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void onRegisterSuccess(String name) {
        RegisterViewHelper.showSuccessTip(this, name);
    }
}
