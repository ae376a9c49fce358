/*
 * Lets the user pick a purchase count for a team renewal, from 1 to 99, shows the quoted price and
 * dates, and starts a web payment. The plus and minus buttons or typing change the count, which is
 * held in buyNumber. Out-of-range input opens a tip dialog, and dismissing it clears the field and
 * reopens the keyboard. Price requests go through loadPrice to the presenter, and the reply
 * arrives in showRenewalPrice; a typed value is re-priced only when the keyboard hides and no
 * dialog is up. Paying creates an order whose reply, showVipOrder, opens the web payment page and
 * flags the price for reload in onResume.
 */
package com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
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
import com.renvanix.personalcnt.component.DaggerTeamRenewalActivityComponent;
import com.renvanix.personalcnt.module.TeamRenewalActivityModule;
import com.renvanix.personalcnt.mvp.contract.TeamRenewalPriceContract;
import com.renvanix.personalcnt.mvp.bean.TeamRenewalPriceBean;
import com.renvanix.personalcnt.mvp.presenter.TeamRenewalActivityPresenter;
import com.renvanix.personalcnt.mvp.ui.dialog.OneClickDialog;
import com.renvanix.personalcnt.mvp.ui.util.DateFormatUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Locale;

/**
 * 团队续费
 */
@Route(path = "/personal/memberbenefits/team/renewal")
public class TeamRenewalActivityActivity extends BaseSupportActivity<TeamRenewalActivityPresenter> implements TeamRenewalPriceContract.View {

    @BindView(R2.id.iv_less)
    ImageView iv_less;
    @BindView(R2.id.iv_add)
    ImageView iv_add;
    @BindView(R2.id.et_number)
    EditText et_number;
    @BindView(R2.id.rtv_start_pay)
    RoundTextView rtv_start_pay;
    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    //当前时间
    @BindView(R2.id.tv_now_time)
    TextView tv_now_time;
    //申请完成后的时间
    @BindView(R2.id.tv_now_end_time)
    TextView tv_now_end_time;
    //可用坐席
    @BindView(R2.id.tv_seat_cnt)
    TextView tv_seat_cnt;
    //成员
    @BindView(R2.id.tv_member_cnt)
    TextView tv_member_cnt;
    //过期成员
    @BindView(R2.id.tv_rest)
    TextView tv_rest;
    //每个月价格
    @BindView(R2.id.tv_unitprice)
    TextView tv_unitprice;
    //总价格
    @BindView(R2.id.tv_total_price)
    TextView tv_total_price;
    //团队名字
    @BindView(R2.id.tv_team_name)
    TextView tv_team_name;
    //过期时间
    @BindView(R2.id.tv_expire_time)
    TextView tv_expire_time;
    //底部左边钱
    @BindView(R2.id.tv_bottom_money_type)
    TextView tv_bottom_money_type;
    //底部右边钱
    @BindView(R2.id.tv_bottom_money)
    TextView tv_bottom_money;
    //顶部
    @BindView(R2.id.rtv_top)
    RoundTextView rtv_top;
    //团队头像
    @BindView(R2.id.riv_team_head)
    RoundedImageView riv_team_head;

    /**
     * This count is sent with price and order requests, and it starts at 1. The buttons and the
     * text watcher only ever store values from 1 to 99 in it.
     */
    private int buyNumber = 1;
    private OneClickDialog smallTipDialog, bigTipDialog;
    private Handler handler = new Handler();
    /**
     * Stays true while a range tip dialog is up, so that onKeyboardHidden makes no price request
     * during that time.
     */
    private boolean dialogShowing = false;
    /**
     * Set when leaving for web payment and cleared when a price arrives, so onResume reloads the
     * price only after a return from payment.
     */
    private boolean needReload = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view, then injects the
        // presenter into mPresenter.
        DaggerTeamRenewalActivityComponent
            .builder()
            .appComponent(appComponent)
            .teamRenewalActivityModule(new TeamRenewalActivityModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_renewal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // keyboardListener is already non-null here because field initializers run when the
        // activity is constructed, before initData.
        KeyboardChangeDetector.observeKeyboard(this, keyboardListener);
        initTitleBar();
        // Seeds the field with "1"; the watcher is attached later, so this text triggers no range
        // check.
        et_number.setText(String.valueOf(buyNumber));
        // The first request passes 0 as its second argument; refreshPrice passes 1.
        loadPrice(1, 0);

        rtv_start_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assert mPresenter != null;
                // An empty field falls back to buyNumber. Otherwise the text is parsed as typed,
                // so a value entered but not yet priced by hiding the keyboard is still the one
                // ordered.
                String text = et_number.getText().toString();
                mPresenter.createRenewalOrder(1, text.isEmpty() ? buyNumber : Integer.valueOf(text));
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 99 the count is not raised and the upper-bound tip appears instead. Example:
                // from 98, a click gives 99 and a new price; the next click opens the dialog and
                // the count stays 99.
                if (buyNumber >= 99) {
                    bigTipDialog = new OneClickDialog(TeamRenewalActivityActivity.this, "提示", getString(R.string.number_error_big_tips), getString(R.string.sure));
                    dialogShowing = true;
                    bigTipDialog.show();
                    bigTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Clearing the field fires afterTextChanged, which returns early on
                            // empty text, so buyNumber keeps its last valid value and
                            // onKeyboardHidden later writes it back.
                            et_number.setText("");
                            dialogShowing = false;
                            showKeyboard(TeamRenewalActivityActivity.this, et_number);
                        }
                    });
                } else {
                    buyNumber++;
                    // This setText fires the watcher with the same value, so buyNumber is not
                    // changed again; refreshPrice then asks for the new price.
                    et_number.setText(String.valueOf(buyNumber));
                    refreshPrice();
                }
            }
        });

        iv_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing minus at 1 shows the lower-bound tip instead of going to 0.
                if (buyNumber == 1) {
                    smallTipDialog = new OneClickDialog(TeamRenewalActivityActivity.this, "提示", getString(R.string.number_error_small_tips), getString(R.string.sure));
                    dialogShowing = true;
                    smallTipDialog.show();
                    smallTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            et_number.setText("");
                            dialogShowing = false;
                            showKeyboard(TeamRenewalActivityActivity.this, et_number);
                        }
                    });
                } else if (buyNumber > 1) {
                    buyNumber--;
                    et_number.setText(String.valueOf(buyNumber));
                    refreshPrice();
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
                String ss = s.toString().trim();
                // Empty text ends the check at once. That is how the dismiss handlers' setText("")
                // avoids opening another dialog.
                if (ss.isEmpty())
                    return;
                int number;
                try {
                    number = Integer.valueOf(ss);
                } catch (NumberFormatException e) {
                    // Non-numeric or overflowing text, such as "99999999999", becomes
                    // Integer.MAX_VALUE, so it lands in the above-99 branch.
                    number = Integer.MAX_VALUE;
                }
                // Examples: "150" opens the upper tip, "0" opens the lower tip, and "42" sets
                // buyNumber to 42 without a price request; the price follows when the keyboard
                // hides.
                if (number > 99) {
                    bigTipDialog = new OneClickDialog(TeamRenewalActivityActivity.this, "提示", getString(R.string.number_error_big_tips), getString(R.string.sure));
                    dialogShowing = true;
                    bigTipDialog.show();
                    bigTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            et_number.setText("");
                            dialogShowing = false;
                            showKeyboard(TeamRenewalActivityActivity.this, et_number);
                        }
                    });
                } else if (number < 1) {
                    smallTipDialog = new OneClickDialog(TeamRenewalActivityActivity.this, "提示", getString(R.string.number_error_small_tips), getString(R.string.sure));
                    dialogShowing = true;
                    smallTipDialog.show();
                    smallTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            et_number.setText("");
                            dialogShowing = false;
                            showKeyboard(TeamRenewalActivityActivity.this, et_number);
                        }
                    });
                } else {
                    buyNumber = number;
                }
            }
        });
        // Keeps the soft keyboard closed when the screen first opens.
        KeyboardUtils.hideSoftInput(et_number);
        KeyboardUtils.hideSoftInput(et_number);
    }

    private void loadPrice(int orderType, int renewalOrderType) {
        // Shows the loading dialog only when none is already showing; hideLoading dismisses it.
        if (!LoadingDialogHelper2.isLoading()) {
            LoadingDialogHelper2.showLoading(this);
        }
        assert mPresenter != null;
        mPresenter.loadRenewalPrice(orderType, renewalOrderType);
    }

    private void showKeyboard(Activity activity, EditText edit) {
        // The field is made focusable and focused first, so the keyboard that opens types into it.
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's visibility instead of forcing it open, so this
        // opens it only while it is hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void refreshPrice() {
        // These four fields show the in-calculation text until showRenewalPrice overwrites them
        // with the reply.
        tv_seat_cnt.setText(getString(R.string.in_calculation));
        tv_now_time.setText(getString(R.string.in_calculation));
        tv_now_end_time.setText(getString(R.string.in_calculation));
        tv_total_price.setText(getString(R.string.in_calculation));
        loadPrice(buyNumber, 1);
    }

    private KeyboardChangeDetector.KeyboardChangeListener keyboardListener =
        new KeyboardChangeDetector.KeyboardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // When the keyboard closes, the field loses focus and an empty field is restored
                // from the last valid count. The price is then re-requested unless a tip dialog is
                // showing.
                et_number.clearFocus();
                if (et_number.getText().toString().isEmpty()) {
                    et_number.setText(String.valueOf(buyNumber));
                }
                if (!dialogShowing) {
                    refreshPrice();
                }
            }
        };

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(getString(R.string.team_renewal));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any callbacks or messages still queued on handler, so none of them runs after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog that loadPrice opened.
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

    @Override
    public void showRenewalPrice(TeamRenewalPriceBean teamRenewalPriceBean, int orderType) {
        // A null reply changes nothing, so any in-calculation placeholders stay and needReload
        // keeps its value.
        if (teamRenewalPriceBean != null) {
            // The team avatar is drawn only when orderType is 0. A non-empty logo URL is loaded by
            // Glide into the round image. Otherwise the text badge shows the first character of
            // the team name, e.g. "Alpha" gives "A", and a one-character name is shown whole.
            if (orderType == 0) {
                if (teamRenewalPriceBean.getTeam().getSLogoUrl() != null && !teamRenewalPriceBean.getTeam().getSLogoUrl().isEmpty()) {
                    rtv_top.setVisibility(View.GONE);
                    riv_team_head.setVisibility(View.VISIBLE);
                    Glide.with(this).load(teamRenewalPriceBean.getTeam().getSLogoUrl()).into(riv_team_head);
                } else {
                    rtv_top.setVisibility(View.VISIBLE);
                    riv_team_head.setVisibility(View.GONE);
                    if (teamRenewalPriceBean.getTeam().getSTeamName().length() > 1) {
                        rtv_top.setText(teamRenewalPriceBean.getTeam().getSTeamName().substring(0, 1));
                    } else {
                        rtv_top.setText(teamRenewalPriceBean.getTeam().getSTeamName());
                    }
                }

            }
            // The team details, seat count, dates and prices below are refreshed on every non-null
            // reply, whatever orderType is.
            tv_team_name.setText(teamRenewalPriceBean.getTeam().getSTeamName());
            //到期时间
            tv_expire_time.setText(teamRenewalPriceBean.getTeam().getDtExpireTime());
            //成员
            tv_member_cnt.setText(String.valueOf(teamRenewalPriceBean.getTeam().getIMemberCnt()));
            //过期；
            tv_rest.setText(String.valueOf(teamRenewalPriceBean.getTeam().getIRest()));
            //每人一起的价格
            tv_unitprice.setText(teamRenewalPriceBean.getUnitPrice());
            //可用坐席
            tv_seat_cnt.setText(String.valueOf(teamRenewalPriceBean.getISeatCnt()));
            //  当前时间 和 过期时间 (yyyy-MM-dd)
            tv_now_time.setText(DateFormatUtil.formatMillis(teamRenewalPriceBean.getDtExpireTime(), "yyyy-MM-dd"));
            // Both dates are formatted with the "yyyy-MM-dd" pattern.
            tv_now_end_time.setText(DateFormatUtil.formatMillis(teamRenewalPriceBean.getDtNewExpireTime() , "yyyy-MM-dd"));
            //总价格
            tv_total_price.setText(teamRenewalPriceBean.getTotalPrice());
            //底部货币类型
            tv_bottom_money_type.setText(teamRenewalPriceBean.getCurrency());
            //底部实付
            tv_bottom_money.setText(teamRenewalPriceBean.getPayPrice());

            //返回页面时不再重新加载价格
            needReload = false;
        }
    }

    @Override
    public void showVipOrder(CreateVipOrderBean createVipOrderBean) {
        if(createVipOrderBean != null){
            // The payment parameters carry the order bean, the API path as written, the app's
            // version name, the session token and the default locale's country code. That code is
            // empty for a locale with no country.
            WebPayVipParam webPayParam = new WebPayVipParam();
            webPayParam.setData(createVipOrderBean);
            webPayParam.setUrl("v1/vipQay");
            webPayParam.setVer(com.blankj.utilcode.util.AppUtils.getAppVersionName());
            webPayParam.setToken(UserManager.getInstance().getToken());
            webPayParam.setLang(Locale.getDefault().getCountry());
            // The parameters are turned into JSON by Gson and then passed through
            // FormatUtils.escapePercent before being handed to the web page.
            String pageRedirectString = FormatUtils.escapePercent(new Gson().toJson(webPayParam));
            // Set before navigating, so the onResume that runs on return reloads the price for the
            // current count.
            needReload = true;
            //打开网页支付页面
            ARouter.getInstance()
                .build("/common/web")
                .withString("url", AppConfig.getUrlTravelItinerary())
                .withString("pageRedirectString", pageRedirectString)
                .navigation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needReload is false on the first resume after creation, so the price that initData loads
        // is not requested twice.
        if(needReload){
            loadPrice(buyNumber, 1);
        }
    }
}
