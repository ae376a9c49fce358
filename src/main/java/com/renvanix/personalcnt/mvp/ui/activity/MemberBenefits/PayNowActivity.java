/*
 * Shows the payment screen for one VIP item. On open it asks the presenter to create an order for
 * the "iId" extra, and showVipOrder stores the returned order and fills in its amounts. Two rows
 * switch which payment-method icon is marked, tracked by wechatSelected. The pay button opens the
 * payment-success route with the stored order's id and number, and does nothing until an order has
 * arrived.
 */
package com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DaggerPayNowComponent;
import com.renvanix.personalcnt.module.PayNowModule;
import com.renvanix.personalcnt.mvp.contract.CreateVipOrderContract;
import com.renvanix.personalcnt.mvp.presenter.PayNowPresenter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/personal/pay/now")
public class PayNowActivity extends BaseActivity<PayNowPresenter> implements
        CreateVipOrderContract.View {

    @BindView(R2.id.header)
    CommonTitleBar titleBar;

    @BindView(R2.id.rtv_start_pay)
    RoundTextView rtv_start_pay;
    @BindView(R2.id.rl_alipay)
    RelativeLayout rl_alipay;
    @BindView(R2.id.rl_wechat_pay)
    RelativeLayout rl_wechat_pay;
    @BindView(R2.id.iv_alipay)
    ImageView iv_alipay;
    @BindView(R2.id.iv_wechat)
    ImageView iv_wechat;
    @BindView(R2.id.tv_money_left_type)
    TextView tv_money_left_type;
    @BindView(R2.id.tv_money_left)
    TextView tv_money_left;
    @BindView(R2.id.tv_rate)
    TextView tv_rate;
    @BindView(R2.id.tv_money_right_type)
    TextView tv_money_right_type;
    @BindView(R2.id.tv_money_right)
    TextView tv_money_right;

    @BindView(R2.id.tv_bottom_money_type)
    TextView tv_bottom_money_type;
    @BindView(R2.id.tv_bottom_money)
    TextView tv_bottom_money;

    /**
     * True means the WeChat row is marked; initData draws both icons to match this starting value.
     */
    private boolean wechatSelected = true;

    /**
     * Item id from the "iId" extra; it is 0 when the extra is absent and is sent to the presenter
     * unchanged.
     */
    private int itemId;
    /**
     * Set only by showVipOrder when it receives a non-null order; the pay button reads its id and
     * order number.
     */
    private CreateVipOrderBean order;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the view given to PayNowModule;
        // requestPayInfo asserts that the injected mPresenter is non-null.
        DaggerPayNowComponent
                .builder()
                .setAppComponent(appComponent)
                .setPayNowModule(new PayNowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_now;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        itemId = getIntent().getIntExtra("iId",0);

        setupTitleBar();
        // Requests the order right away, so it can load while the user chooses a payment method.
        requestPayInfo();

        // These starting icons match wechatSelected being true. Both click handlers keep the icons
        // in that pairing, so exactly one of them shows as selected.
        iv_wechat.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_pay_select));
        iv_alipay.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_pay_normal));

        rtv_start_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the order arrives asynchronously; ignore taps until it is loaded
                if(order == null){
                    return;
                }
                ARouter.getInstance().build("/personal/pay/success")
                        .withInt("iId",order.getIOrderId())
                        .withString("orderNum",order.getSOrderNum())
                        .navigation();
            }
        });

        rl_wechat_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row that is already selected changes nothing.
                if(!wechatSelected){
                    iv_wechat.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_pay_select));
                    iv_alipay.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_pay_normal));
                    wechatSelected = true;
                }
            }
        });

        rl_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the WeChat handler: only a change of selection swaps the two icons and
                // flips the flag.
                if(wechatSelected){
                    iv_alipay.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_pay_select));
                    iv_wechat.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_pay_normal));
                    wechatSelected = false;
                }
            }
        });

    }

    private void requestPayInfo() {
        assert mPresenter != null;
        mPresenter.createVipOrder(itemId);
    }

    private void setupTitleBar() {
        titleBar.getCenterTextView().setText("立即支付");
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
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
        // Only rejects a null message, with a NullPointerException; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showVipOrder(CreateVipOrderBean createVipOrderBean) {
        // A null order is ignored, so order stays null and the pay button keeps ignoring taps.
        if(createVipOrderBean!=null){

            order = createVipOrderBean;

            // The left pair and the bottom total show the order's currency and amount; the right
            // pair shows the order's second currency and amount, with the rate between the two
            // pairs.
            tv_money_left_type.setText(createVipOrderBean.getSCurrency());
            tv_money_left.setText(createVipOrderBean.getIMoney());
            tv_rate.setText(createVipOrderBean.getIRate());
            tv_money_right_type.setText(createVipOrderBean.getSRmbCurrency());
            tv_money_right.setText(createVipOrderBean.getIRmbMoney());

            tv_bottom_money_type.setText(createVipOrderBean.getSCurrency());
            tv_bottom_money.setText(createVipOrderBean.getIMoney());
        }
    }
}
