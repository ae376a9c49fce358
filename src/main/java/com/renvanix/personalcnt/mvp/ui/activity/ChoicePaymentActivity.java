/*
 * Shows the currency and price to pay, and lets the user open a QR-code payment dialog or confirm
 * a payment request. Dagger injection supplies the presenter. initData then reads four string
 * extras, shows two of them, wires the title bar's back button and sets this activity as the click
 * listener of three views. rtAliPay and rtWechatPay open a ChoicePayDialog with type 1 or 2. Any
 * other click opens a ConfirmPayDialog, whose confirm button parses serviceType and reserveId and
 * calls requestPayment. onPaymentSuccess shows a toast, posts a PaymentStatusEvent and finishes
 * the screen.
 */
package com.renvanix.personalcnt.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.ChoicePaymentDaggerComponent;
import com.renvanix.personalcnt.module.ChoicePaymentModule;
import com.renvanix.personalcnt.mvp.contract.GenericContract;
import com.renvanix.personalcnt.mvp.event.PaymentStatusEvent;
import com.renvanix.personalcnt.mvp.presenter.ChoicePaymentPresenter;
import com.renvanix.personalcnt.mvp.ui.dialog.ChoicePayDialog;
import com.renvanix.personalcnt.mvp.ui.dialog.ConfirmPayDialog;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/personal/choicepaymentmode")
public class ChoicePaymentActivity extends BaseSupportActivity<ChoicePaymentPresenter> implements View.OnClickListener, GenericContract.View {

    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    @BindView(R2.id.CurrencyAcronym)
    TextView mCurrencyAcronym;
    @BindView(R2.id.Price)
    TextView mPrice;
    @BindView(R2.id.choice_pay_rt_ali)
    RoundTextView rtAliPay;
    @BindView(R2.id.choice_pay_rt_wechat)
    TextView rtWechatPay;
    @BindView(R2.id.choice_pay_rt_pay)
    TextView rtSubmitPay;

    /**
     * Each click builds a new instance here, so these fields only reference the most recently
     * opened dialog.
     */
    private ChoicePayDialog payDialog;
    private ConfirmPayDialog confirmDialog;

    /**
     * Raw intent extras, each null if the starting intent omitted it. hbType and priceDetail are
     * only displayed, while serviceType and reserveId are parsed as ints when payment is
     * confirmed.
     */
    private String hbType;
    private String priceDetail;
    private String serviceType;
    private String reserveId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies, including mPresenter, which the confirm handler
        // later asserts is non-null.
        ChoicePaymentDaggerComponent
                .builder()
                .appComponent(appComponent)
                .module(new ChoicePaymentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choice_payment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each of these steps writes to fields bound from the layout, so the bindings must be in
        // place before initData runs.
        initIntentData();
        initTitleBar();
        bindClickListeners();
    }

    private void initIntentData() {
        hbType = getIntent().getStringExtra("hb_type");
        priceDetail = getIntent().getStringExtra("price_detail");
        serviceType = getIntent().getStringExtra("serviceType");
        reserveId = getIntent().getStringExtra("reserveId");
        // A missing extra reaches setText as null, which TextView shows as empty text.
        mCurrencyAcronym.setText(hbType);
        mPrice.setText(priceDetail);
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(R.string.choice_pay_mode);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void bindClickListeners() {
        rtAliPay.setOnClickListener(this);
        rtWechatPay.setOnClickListener(this);
        rtSubmitPay.setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        // Only the two payment views are matched by id. rtSubmitPay is the only other view given
        // this listener, so it is what reaches the else branch.
        if (v.getId() == R.id.choice_pay_rt_ali) {
            showPayDialog(1);
        } else if (v.getId() == R.id.choice_pay_rt_wechat) {
            showPayDialog(2);
        } else {
            showConfirmDialog();
        }
    }

    /**
     * payType 1 or 2 selects the tip text and QR content inside ChoicePayDialog. Taps outside the
     * dialog do not close it.
     */
    private void showPayDialog(int payType) {
        payDialog = new ChoicePayDialog(this, payType);
        payDialog.setCanceledOnTouchOutside(false);
        payDialog.show();
    }

    private void showConfirmDialog() {
        // ConfirmPayDialog calls rightBotton from its OK view and leftBottom from its cancel view,
        // and closes itself in neither case.
        confirmDialog = new ConfirmPayDialog(this, new BottomButtonListener() {
            @Override
            public void rightBotton() {
                assert mPresenter != null;
                // Both extras must be decimal integers; null or any other text makes
                // Integer.valueOf throw, and then the failure is shown and no payment is
                // requested. The confirm dialog is not dismissed on a request; onPaymentSuccess
                // finishes the whole screen on success.
                int type;
                int id;
                try {
                    type = Integer.valueOf(serviceType);
                    id = Integer.valueOf(reserveId);
                } catch (NumberFormatException e) {
                    confirmDialog.dismiss();
                    ToastHelper.showToast(getResources().getString(R.string.failure_to_pay));
                    return;
                }
                // Example: extras "3" and "42" lead to requestPayment(3, 42, 0). The third
                // argument is always 0 here.
                mPresenter.requestPayment(type, id, 0);
            }

            @Override
            public void leftBottom() {
                // Cancelling only closes the dialog and makes no request.
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    @Override
    public void onPaymentSuccess() {
        ToastHelper.showToast(getResources().getString(R.string.successful_payment));
        // Every EventBus subscriber registered for PaymentStatusEvent receives this before the
        // screen finishes.
        EventBus.getDefault().post(new PaymentStatusEvent());
        finish();
    }
}
