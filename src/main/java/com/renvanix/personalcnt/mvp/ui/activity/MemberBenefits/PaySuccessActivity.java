/*
 * Shows the screen that follows a payment. On start it reads the order identifiers from the
 * launching intent, hides the title bar's back button and asks the presenter for the order detail.
 * The detail arrives later through showOrderDetail, which fills the payment-type and amount
 * labels. The presenter is injected in setupActivityComponent, so that must run before initData
 * uses mPresenter.
 */
package com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DaggerPaySuccessComponent;
import com.renvanix.personalcnt.module.AccountModule;
import com.renvanix.personalcnt.mvp.contract.OrderDetailContract;
import com.renvanix.personalcnt.mvp.bean.OrderDetailBean;
import com.renvanix.personalcnt.mvp.presenter.PaySuccessPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * The ARouter path lets other modules open this screen by its path instead of by its class.
 */
@Route(path = "/personal/pay/success")
public class PaySuccessActivity extends BaseSupportActivity<PaySuccessPresenter> implements OrderDetailContract.View {

    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_tips)
    TextView tv_tips;
    @BindView(R2.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R2.id.tv_pay_type)
    TextView tv_pay_type;

    private String orderNum;
    private int orderId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and an AccountModule bound to
        // this view, then injects the presenter into mPresenter.
        DaggerPaySuccessComponent
                .builder()
                .appComponent(appComponent)
                .accountModule(new AccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "orderNum" extra gives null and a missing "iId" extra gives 0; both are passed
        // to the presenter as they are.
        orderNum = getIntent().getStringExtra("orderNum");
        orderId = getIntent().getIntExtra("iId",0);

        hideLeftButton();
        //load order detail,回显支付的金额,支付类型
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        assert mPresenter != null;
        mPresenter.loadOrderDetail(orderId,orderNum);
    }

    private void hideLeftButton() {
        // INVISIBLE hides the button but keeps its layout space.
        titleBar.getLeftImageButton().setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showOrderDetail(OrderDetailBean bean) {
        // A null bean leaves the labels as the layout set them.
        if(bean != null ){
            tv_pay_type.setText(bean.getTip());
            // The currency text is placed directly before the amount, with no separator.
            tv_pay_money.setText(bean.getCurrency() + bean.getIMoney() );
        }
    }
}
