/*
 * Shows the exchange form: name, phone, address and amount loaded from the presenter, plus a
 * button that submits the exchange. initData attaches listeners, shows a loading dialog and calls
 * loadCommission; the presenter answers with showApply, which fills the labels, and hideLoading
 * closes the dialog. Both the address row and the exchange button first require real-name
 * authentication, and otherwise offer a dialog that routes to the auth screen. The address row
 * opens DeliveryAddressActivity with request code 2000 and updates the labels from its result.
 * Submitting calls loadExtractSuccess, whose showSucc closes this screen and opens the success
 * screen.
 */
package com.renvanix.personalcnt.mvp.ui.activity.appointments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.view.dialog.DefaultDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.CommissionDaggerComponent;
import com.renvanix.personalcnt.module.CommissionModule;
import com.renvanix.personalcnt.mvp.bean.ExtractApplyBean;
import com.renvanix.personalcnt.mvp.bean.ExtractSuccBean;
import com.renvanix.personalcnt.mvp.bean.SetAddressBean;
import com.renvanix.personalcnt.mvp.contract.ExtractContract;
import com.renvanix.personalcnt.mvp.event.RefreshExtractEvent;
import com.renvanix.personalcnt.mvp.presenter.CommissionPresenter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

@Route(path = "/personal/extract_apply")
public class ExtractApplyActivity extends BaseSupportActivity<CommissionPresenter> implements ExtractContract.View {

    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_top_tips)
    TextView tv_top_tips;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_phone)
    TextView tv_phone;
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_exct_tips)
    TextView tv_exct_tips;
    @BindView(R2.id.rll_input_info)
    RelativeLayout rll_input_info;
    @BindView(R2.id.rtv_exct)
    RoundTextView rtv_exct;
    @BindView(R2.id.tv_money_tips)
    TextView tv_money_tips;

    /**
     * Last bean passed to showApply. It stays null until the presenter answers and is passed to
     * the address screen as "bean".
     */
    private ExtractApplyBean applyBean;
    /**
     * Bean returned by DeliveryAddressActivity under the "SetAddressBean" extra.
     */
    private SetAddressBean addressBean;
    /**
     * Shared by both authentication prompts. Each click builds a new dialog and overwrites this
     * reference, and the button callbacks dismiss whichever one it currently holds.
     */
    private DefaultDialog dialog;


    private boolean dataLoaded = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CommissionDaggerComponent.builder()
                .appComponent(appComponent)
                .module(new CommissionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_extract;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setupListeners();

        // The loading dialog stays up until the presenter calls hideLoading.
        LoadingDialogHelper2.showLoading(ExtractApplyActivity.this);

        loadApplyInfo();

    }

    private void loadApplyInfo() {
        assert mPresenter != null;
        mPresenter.loadCommission();
    }

    private void setupListeners() {
        titleBar.getCenterTextView().setText(getResources().getString(R.string.integral_exchange));
        titleBar.getRightTextView().setText(getResources().getString(R.string.recording));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the transaction details screen, passing 1 under the key "positon".
                ARouter.getInstance().build("/personal/transaction_details")
                        .withInt("positon", 1)
                        .navigation();

            }
        });

        rll_input_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without real-name authentication, a dialog that outside touches cannot cancel
                // offers the auth screen. With it, the address screen opens with the current
                // applyBean and request code 2000, which onActivityResult matches.
                if (!PermissionChecker.getInstance().isRealNameAuthed()) {

                    dialog = new DefaultDialog(ExtractApplyActivity.this, getResources().getString(R.string.please_improve_the_realname_certification),
                            getResources().getString(R.string.cancel), getResources().getString(R.string.determine), new BottomButtonListener() {
                        @Override
                        public void rightBotton() {
                            dialog.dismiss();
                            ARouter.getInstance().build("/personal/auth").navigation();
                        }

                        @Override
                        public void leftBottom() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else {

                    // If showApply has not run yet, applyBean is null and DeliveryAddressActivity
                    // leaves its fields unfilled.
                    ARouter.getInstance().build("/personal/delivery_address")
                            .withSerializable("bean", applyBean)
                            .navigation(ExtractApplyActivity.this, 2000);

                }
            }
        });

        rtv_exct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same authentication gate as the address row; only the confirm button's text
                // differs.
                if (!PermissionChecker.getInstance().isRealNameAuthed()) {

                    dialog = new DefaultDialog(ExtractApplyActivity.this, getResources().getString(R.string.please_improve_the_realname_certification),
                            getResources().getString(R.string.cancel), getResources().getString(R.string.go_certification), new BottomButtonListener() {
                        @Override
                        public void rightBotton() {
                            dialog.dismiss();
                            ARouter.getInstance().build("/personal/auth").navigation();
                        }

                        @Override
                        public void leftBottom() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else {
                    // Exchange is submitted only when tv_address shows an address, not the placeholder.
                    if (tv_address.getText() == null || tv_address.getText().toString().length() == 0
                            || tv_address.getText().toString().equals(getResources().getString(R.string.unfilled_address))) {
                        ToastHelper.showToast(getResources().getString(R.string.setting_address_tips));
                    } else {

                        assert mPresenter != null;

                        // The presenter answers through showSucc.
                        mPresenter.loadExtractSuccess();
                    }

                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened in initData.
        LoadingDialogHelper2.dismissLoading();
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
    public void showApply(ExtractApplyBean extractApplyBean) {
        // A null bean is ignored and leaves every label as it was. For name, phone and address an
        // empty string shows a grey placeholder instead. The phone shows zone and number joined by
        // a space, so "852" and "12345678" give "852 12345678".
        if (extractApplyBean != null) {
            applyBean = extractApplyBean;
            tv_top_tips.setText(extractApplyBean.getTopTip());

            if (extractApplyBean.getSName().equals("")) {

                tv_name.setText(getResources().getString(R.string.unreal_name));
                tv_name.setTextColor(getResources().getColor(R.color.c_999999));

            } else {

                tv_name.setText(extractApplyBean.getSName());
                tv_name.setTextColor(getResources().getColor(R.color.c_333333));
            }

            if (extractApplyBean.getSPhone().equals("")) {
                tv_phone.setText(getResources().getString(R.string.unfilled_call));
                tv_phone.setTextColor(getResources().getColor(R.color.c_999999));

            } else {
                tv_phone.setText(extractApplyBean.getSZoneNum() + " " + extractApplyBean.getSPhone());
            }
            if (extractApplyBean.getSAddress().equals("")) {
                // The exchange button treats this placeholder text as meaning no address is set.
                tv_address.setText(getResources().getString(R.string.unfilled_address));
                tv_address.setTextColor(getResources().getColor(R.color.c_999999));
            } else {
                tv_address.setText(extractApplyBean.getSAddress());
                tv_address.setTextColor(getResources().getColor(R.color.c_333333));
            }
            // Concatenating with an empty string turns the sum into its text form.
            tv_money.setText(extractApplyBean.getISum() + "");
            tv_exct_tips.setText(extractApplyBean.getBottomTip());

            // Cash status 1 disables the exchange button, greys it out and swaps both texts. Any
            // other value re-enables it, so a later call can switch the button either way.
            if (extractApplyBean.getICashStatus()==1){
                rtv_exct.setEnabled(false);
                rtv_exct.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_dcdcdc));
                rtv_exct.setText(getResources().getString(R.string.exchange_ed));

                tv_money_tips.setText(getResources().getString(R.string.redeemable_points_for_the_next_month));

            }else {

                rtv_exct.setEnabled(true);
                rtv_exct.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3296FA));
                rtv_exct.setText(getResources().getString(R.string.exchange));

                tv_money_tips.setText(getResources().getString(R.string.point_value));

            }
        }
    }

    @Override
    public void showSucc(ExtractSuccBean extractSuccBean) {
        // finish only schedules the close, so the refresh event and the navigation that follow
        // still run. The success screen receives the bean under "extractSuccBean".
        finish();
        EventBus.getDefault().post(new RefreshExtractEvent());
        ARouter.getInstance().build("/personal/extract_success")
                .withSerializable("extractSuccBean", extractSuccBean)
                .navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 2000: the request code used when opening the address screen and the
        // result code that DeliveryAddressActivity sets after a save. The phone label then shows
        // only the number, without the zone prefix. The new address replaces the placeholder,
        // which lets the exchange button submit.
        if (requestCode == 2000 && resultCode == 2000) {
            addressBean = (SetAddressBean) data.getSerializableExtra("SetAddressBean");
            if (addressBean != null) {
                tv_name.setText(addressBean.getName());
                tv_phone.setText(addressBean.getPhone());
                tv_address.setText(addressBean.getsAddress());
            }
        }
    }
}
