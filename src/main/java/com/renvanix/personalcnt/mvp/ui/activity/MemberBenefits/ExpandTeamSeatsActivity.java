/*
 * Lets a user choose how many team seats to add, shows the price the server computes for that
 * count, and starts payment for it. The count lives in the field number and is mirrored in
 * et_number; the plus and minus buttons and typed text change it. A price refresh goes out through
 * requestDetail when a button is pressed or the keyboard closes. The presenter answers through
 * showSeatsInfo, the pay button asks it for an order that onOrderCreated hands to a web page, and
 * returning from that page triggers one more refresh through onResume.
 */
package com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.common.entity.bean.WebPayVipParam;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.KeyboardChangeDetector;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.ExpandTeamSeatsComponent;
import com.renvanix.personalcnt.module.ExpandTeamSeatsModule;
import com.renvanix.personalcnt.mvp.contract.ExpandTeamSeatsContract;
import com.renvanix.personalcnt.mvp.bean.ExpandTeamSeatsBean;
import com.renvanix.personalcnt.mvp.presenter.ExpandTeamSeatsPresenter;
import com.renvanix.personalcnt.mvp.ui.dialog.OneClickDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Locale;

/**
 * Opened through ARouter by this path; setupActivityComponent injects the presenter, which the
 * rest of the class uses as mPresenter.
 */
@Route(path = "/personal/memberbenefits/expand/team/seats")
public class ExpandTeamSeatsActivity extends BaseSupportActivity<ExpandTeamSeatsPresenter> implements ExpandTeamSeatsContract.View {

    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    @BindView(R2.id.iv_add)
    ImageView iv_add;
    @BindView(R2.id.iv_less)
    ImageView iv_less;
    @BindView(R2.id.et_number)
    EditText et_number;
    @BindView(R2.id.rtv_start_pay)
    RoundTextView rtv_start_pay;

    @BindView(R2.id.tv_team_name)
    TextView tv_team_name;
    @BindView(R2.id.tv_expire_time)
    TextView tv_expire_time;
    @BindView(R2.id.tv_member_cnt)
    TextView tv_member_cnt;
    @BindView(R2.id.tv_rest)
    TextView tv_rest;
    @BindView(R2.id.tv_unit_price)
    TextView tv_unit_price;
    @BindView(R2.id.tv_conversion_price)
    TextView tv_conversion_price;
    @BindView(R2.id.tv_pay_seat_cnt)
    TextView tv_pay_seat_cnt;
    @BindView(R2.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R2.id.tv_bottom_money_type)
    TextView tv_bottom_money_type;
    @BindView(R2.id.tv_bottom_money)
    TextView tv_bottom_money;
    @BindView(R2.id.rtv_top)
    RoundTextView rtv_top;
    @BindView(R2.id.riv_team_head)
    RoundedImageView riv_team_head;

    /**
     * Current seat count, starting at 1; every write keeps it within 1..9999, and it is the
     * fallback whenever the text field is empty.
     */
    private int number = 1;
    private OneClickDialog smallTipsDialog;
    private OneClickDialog bigTipsDialog;
    /**
     * True while an out-of-range tip dialog is open, so the keyboard-hidden listener skips its
     * price refresh; every dismiss listener sets it back to false.
     */
    private boolean isTipsShowing = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the dependency graph with this activity as the module's view and injects the
        // presenter into it.
        ExpandTeamSeatsComponent.builder()
                .setAppComponent(appComponent)
                .setExpandTeamSeatsModule(new ExpandTeamSeatsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_expand_team_seats;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered first so that closing the keyboard after typing leads to recalculate.
        KeyboardChangeDetector.observeKeyboard(this, keyboardListener);
        initTitleBar();
        // The first request uses seat count 1 and type 0, the only type for which showSeatsInfo
        // draws the team logo or initial.
        requestDetail(1, 0);
        // Shows the starting count before the text watcher is attached, so this write does not
        // reach it.
        et_number.setText(String.valueOf(number));
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 9999 the count is not raised; a tip opens instead, and closing it empties the
                // field and reopens the keyboard for a new value. The empty field is refilled from
                // number when the keyboard is hidden.
                if (number >= 9999) {
                    bigTipsDialog = new OneClickDialog(ExpandTeamSeatsActivity.this,
                            "提示",
                            getString(R.string.number_error_big_tips),
                            getString(R.string.sure));
                    isTipsShowing = true;
                    bigTipsDialog.show();
                    bigTipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            et_number.setText("");
                            showKeyboard(ExpandTeamSeatsActivity.this,et_number);
                            isTipsShowing = false;
                        }
                    });
                } else {
                    // Each tap refreshes the price at once, e.g. 3 becomes 4 and requestDetail(4,
                    // 1) is sent; the setText passes through the watcher, which stores the same 4.
                    number++;
                    et_number.setText(String.valueOf(number));
                    recalculate();
                }
            }
        });
        iv_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the plus button at the lower bound: at 1 a tip opens and the count stays
                // 1.
                if (number == 1) {
                    smallTipsDialog = new OneClickDialog(ExpandTeamSeatsActivity.this,
                            "提示",
                            getString(R.string.number_error_small_tips),
                            getString(R.string.sure));
                    isTipsShowing = true;
                    smallTipsDialog.show();
                    smallTipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            et_number.setText("");
                            isTipsShowing = false;
                            showKeyboard(ExpandTeamSeatsActivity.this,et_number);
                        }
                    });
                } else if (number > 1) {
                    number--;
                    et_number.setText(String.valueOf(number));
                    recalculate();
                }
            }
        });
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that fails to parse, such as a value too long for an int, is treated as
                // Integer.MAX_VALUE so it takes the too-big branch; e.g. "12000" and "99999999999"
                // both open the big tip and leave number unchanged. An empty string, which the
                // dismiss listeners write, is ignored.
                String text = s.toString().trim();
                if (!text.isEmpty()) {
                    Integer integer;
                    try {
                        integer = Integer.valueOf(text);
                    } catch (NumberFormatException e) {
                        integer = Integer.MAX_VALUE;
                    }
                    if (integer > 9999) {
                        bigTipsDialog = new OneClickDialog(ExpandTeamSeatsActivity.this,
                                "提示",
                                getString(R.string.number_error_big_tips),
                                getString(R.string.sure));
                        isTipsShowing = true;
                        bigTipsDialog.show();
                        bigTipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                et_number.setText("");
                                showKeyboard(ExpandTeamSeatsActivity.this,et_number);
                                isTipsShowing = false;
                            }
                        });
                        return;
                    } else if (integer < 1) {
                        smallTipsDialog = new OneClickDialog(ExpandTeamSeatsActivity.this,
                                "提示",
                                getString(R.string.number_error_small_tips),
                                getString(R.string.sure));
                        isTipsShowing = true;
                        smallTipsDialog.show();
                        smallTipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                et_number.setText("");
                                isTipsShowing = false;
                                showKeyboard(ExpandTeamSeatsActivity.this,et_number);
                            }
                        });
                        return;
                    }
                    // A typed value in range only updates number; no price request goes out until
                    // the keyboard is hidden.
                    number = integer;
                }
            }
        });
        rtv_start_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assert mPresenter != null;
                // 输入框为空时使用当前数量
                String text = et_number.getText().toString();
                // Otherwise the text is parsed directly, so the count sent is what the field shows
                // rather than the value held in number.
                mPresenter.createOrder(2, text.isEmpty() ? number : Integer.valueOf(text));
            }
        });

        KeyboardUtils.hideSoftInput(et_number);

        KeyboardUtils.hideSoftInput(et_number);
    }


    /**
     * 弹出键盘
     */
    private void showKeyboard(Activity activity, EditText editView) {
        // Makes the field focusable and focused before toggling the soft input so the keyboard
        // opens for it; toggleSoftInput flips the keyboard's current state rather than forcing it
        // open.
        editView.setFocusable(true);
        editView.setFocusableInTouchMode(true);
        editView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Registered in initData; only the hidden event does any work.
     */
    private KeyboardChangeDetector.KeyboardChangeListener keyboardListener = new KeyboardChangeDetector.KeyboardChangeListener() {
        @Override
        public void onKeyboardShown(int height) {
        }

        @Override
        public void onKeyboardHidden(int height) {
            // Clearing focus and refilling an empty field from number means a cleared field, e.g.
            // after a tip was dismissed, returns to the last valid count before prices are
            // requested.
            et_number.clearFocus();
            if (et_number.getText().toString().isEmpty()) {
                et_number.setText(String.valueOf(number));
            }
            // Skipped while a tip is open, because the dismiss listener clears the field and
            // reopens the keyboard, and number still holds the last valid count.
            if (!isTipsShowing) {
                recalculate();
            }
        }
    };

    /**
     * Replaces the three computed values with a placeholder until the presenter answers, then
     * requests prices for the current count with type 1.
     */
    private void recalculate() {
        tv_conversion_price.setText(getString(R.string.in_calculation));
        tv_pay_seat_cnt.setText(getString(R.string.in_calculation));
        tv_total_price.setText(getString(R.string.in_calculation));
        requestDetail(number, 1);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // showLoading stays empty because requestDetail opens the dialog itself; this closes it.
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 请求详情
     */
    private void requestDetail(int seat, int type) {
        // Opens the loading dialog only if none is open, so repeated quick requests share one
        // dialog.
        if (!LoadingDialogHelper2.isLoading()) {
            LoadingDialogHelper2.showLoading(this);
        }
        assert mPresenter != null;
        mPresenter.requestSeatsInfo(seat, type);
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(getString(R.string.expand_team_seats));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showSeatsInfo(ExpandTeamSeatsBean bean, int type) {
        if (bean != null) {
            if(type == 0) {
                // Without a logo URL, the first character of the team name is shown in a round
                // text view, e.g. "Alpha" gives "A", and a name of one character or none is shown
                // whole. Otherwise Glide loads the logo into the round image.
                if(bean.getTeam().getSLogoUrl() == null || bean.getTeam().getSLogoUrl().isEmpty()){
                    rtv_top.setVisibility(View.VISIBLE);
                    riv_team_head.setVisibility(View.GONE);
                    if(bean.getTeam().getSTeamName().length() > 1){
                        rtv_top.setText(bean.getTeam().getSTeamName().substring(0,1));
                    } else {
                        rtv_top.setText(bean.getTeam().getSTeamName());
                    }
                } else {
                    rtv_top.setVisibility(View.GONE);
                    riv_team_head.setVisibility(View.VISIBLE);
                    Glide.with(this).load(bean.getTeam().getSLogoUrl()).into(riv_team_head);
                }
            }
            // All remaining fields are refreshed on every response, whatever its type.
            tv_team_name.setText(bean.getTeam().getSTeamName());
            tv_expire_time.setText(bean.getTeam().getDtExpireTime());
            tv_member_cnt.setText(String.valueOf(bean.getTeam().getIMemberCnt()));
            tv_rest.setText(String.valueOf(bean.getTeam().getIRest()));
            tv_unit_price.setText(bean.getUnitPrice());
            tv_conversion_price.setText(bean.getConversionPrice());
            tv_pay_seat_cnt.setText(String.valueOf(bean.getISeatCnt()));
            tv_total_price.setText(bean.getTotalPrice());
            tv_bottom_money_type.setText(bean.getCurrency());
            tv_bottom_money.setText(bean.getPayPrice());
            // A response after returning from payment ends the pending refresh, so later resumes
            // do not request again.
            payStarted = false;
        }
    }

    /**
     * Set when the web payment page is opened; onResume then requests fresh seat data, and
     * showSeatsInfo resets it.
     */
    private boolean payStarted = false;//已跳转支付页面，返回时刷新

    @Override
    public void onOrderCreated(CreateVipOrderBean bean) {
        if (bean != null) {

            // Packs the order with a path string, the app version name, the user token and the
            // default locale's country code. It serializes them with Gson, passes the JSON through
            // FormatUtils.escapePercent, and hands the result to the common web page as
            // pageRedirectString.
            WebPayVipParam web = new WebPayVipParam();
            web.setData(bean);
            web.setUrl("v1/vipQay");
            web.setVer(com.blankj.utilcode.util.AppUtils.getAppVersionName());
            web.setToken(UserManager.getInstance().getToken());
            web.setLang(Locale.getDefault().getCountry());

            String pageRedirectString = FormatUtils.escapePercent(new Gson().toJson(web));
            // Set before navigation so the next onResume, after the web page closes, refreshes the
            // seat data.
            payStarted = true;
            ARouter.getInstance().build("/common/web")
                    .withString("url", AppConfig.getUrlTravelItinerary())
                    .withString("pageRedirectString", pageRedirectString)
                    .navigation();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This refresh uses type 1, so the team logo is not redrawn.
        if(payStarted){
            requestDetail(number,1);
        }
    }
}
