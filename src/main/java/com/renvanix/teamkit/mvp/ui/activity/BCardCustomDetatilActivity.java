/*
 * Shows one customer's detail screen. It reads the customer id from the launching intent, asks the
 * presenter for the details, and fills the header, counters, key-customer badge and checkbox when
 * the presenter calls back showCardCustomerDetails. The loaded bean is kept in customerDetails,
 * which the message icon and showFollowState both read, so both depend on the details having
 * arrived first. Toggling the checkbox goes to the presenter's setFollowed, and its answer comes
 * back through showFollowState, which updates the badge and broadcasts a BCardMainEvent. A
 * BCardDynamicFragment for the same customer id is placed in the frame layout.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.event.BCardMainEvent;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.di.component.BCardCustomDetatilComponent;
import com.renvanix.teamkit.mvp.contract.CardCustomerContract;
import com.renvanix.teamkit.mvp.bean.CardCustomerDetailsBean;
import com.renvanix.teamkit.mvp.presenter.BCardCustomDetatilPresenter;
import com.renvanix.teamkit.mvp.ui.fragment.BCardDynamicFragment;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.roundview.RoundLinearLayout;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.uikit.api.NimUIKit;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

/**
 * 描述：用户详情界面
 */
@Route(path = "/bcard/custom/detatil")
public class BCardCustomDetatilActivity extends BaseSupportActivity<BCardCustomDetatilPresenter> implements CardCustomerContract.CardCustomerView {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.iv_header)
    ImageView ivHeader;
    @BindView(R2.id.iv_badge)
    ImageView ivBadge;
    @BindView(R2.id.iv_name)
    TextView ivName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.iv_msg)
    ImageView ivMsg;
    @BindView(R2.id.stv_crm)
    SuperTextView stvCrm;
    @BindView(R2.id.rl_frame_layout)
    FrameLayout rlFrameLayout;
    @BindView(R2.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R2.id.tv_communicate)
    TextView tvCommunicate;
    @BindView(R2.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R2.id.ll_chat)
    RoundLinearLayout llChat;

    /**
     * Set only in showCardCustomerDetails and null until the presenter answers; the message click
     * checks it, but showFollowState dereferences it directly.
     */
    private CardCustomerDetailsBean customerDetails;
    /**
     * Taken from the "iUserId" intent extra (null if the extra is absent) and reused for the
     * detail load, setFollowed and the dynamic fragment.
     */
    private String customerId;
    /**
     * Refers to the fragment most recently added by showCardCustomerDetails.
     */
    BCardDynamicFragment dynamicFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as its view and injects mPresenter,
        // which initData and the checkbox listener then use.
        BCardCustomDetatilComponent.builder()
                .initialize(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bcard_custom_detatil;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(getString(R.string.customer_details_title));
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        customerId = getIntent().getStringExtra("iUserId");
        ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the details load does nothing; once they are loaded, an empty
                // last-chat time only shows a toast, and otherwise a non-empty account id opens a
                // one-to-one NIM session with that account.
                if (customerDetails != null && TextUtils.isEmpty(customerDetails.getDtLastChatTime())) {
                    ToastHelper.showToast("用户暂未与您沟通");
                } else if (customerDetails != null && !TextUtils.isEmpty(customerDetails.getsAccId())) {
                    NimUIKit.startP2PSession(BCardCustomDetatilActivity.this, customerDetails.getsAccId());
                }
            }
        });

        assert mPresenter != null;
        // Starts the load; the result arrives asynchronously through showCardCustomerDetails.
        mPresenter.loadCustomerDetail(customerId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just the first start.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Checks only that the message is non-null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        BCardCustomDetatilActivity.this.finish();
    }

    /**
     * Stores the bean first so the click handlers see it, then binds each field to its view.
     */
    @Override
    public void showCardCustomerDetails(CardCustomerDetailsBean cardCustomerDetailsBean) {
        customerDetails = cardCustomerDetailsBean;

        ImageLoader2.with(mContext).load(cardCustomerDetailsBean.getsAvatar())
                .placeholder(R.drawable.ioc_login_head_xwd)
                .build()
                .into(ivHeader);

        // A null or empty name falls back to the anonymous label.
        if (TextUtils.isEmpty(cardCustomerDetailsBean.getsName())) {
            ivName.setText(R.string.anonymous);
        } else {
            ivName.setText(cardCustomerDetailsBean.getsName());
        }

        // Without a last-chat time the time row is set GONE; nothing here makes it visible again.
        if (!TextUtils.isEmpty(cardCustomerDetailsBean.getDtLastChatTime())) {
            tvTime.setText(cardCustomerDetailsBean.getDtLastChatTime());
        } else {
            tvTime.setVisibility(View.GONE);
        }

        tvWatchNum.setText(cardCustomerDetailsBean.getViewTotal());
        tvCommunicate.setText(cardCustomerDetailsBean.getChatTotal());
        tvShareNum.setText(cardCustomerDetailsBean.getShareTotal());

        // Only isKeyCustomer == 1 shows the badge; any other value, such as the 2 written by
        // showFollowState, hides it.
        updateBadge(cardCustomerDetailsBean.getIsKeyCustomer() == 1);

        // The state is set before the listener is attached, so on the first load restoring the
        // saved value does not call setFollowed.
        stvCrm.getCheckBox().setChecked(cardCustomerDetailsBean.getIsKeyCustomer() != 1 ? false : true);
        stvCrm.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                assert mPresenter != null;
                // Sends the new state with customerId; the confirmed state returns through
                // showFollowState.
                mPresenter.setFollowed(isChecked, customerId);
            }
        });

        // Each call adds a new BCardDynamicFragment for customerId to rl_frame_layout and keeps it
        // in dynamicFragment.
        FragmentUtils.add(getSupportFragmentManager(), dynamicFragment = BCardDynamicFragment.newInstance(customerId), R.id.rl_frame_layout);
    }

    /**
     * Shows the badge when the flag is true and removes it from layout when false.
     */
    private void updateBadge(boolean Preconditions) {
        ivBadge.setVisibility(Preconditions ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFollowState(boolean followed) {
        // Writes 1 for followed and 2 otherwise, the same encoding the loaded bean uses, so later
        // reads agree. The event carries the intent's "position" and "source" extras, each 0 when
        // absent.
        customerDetails.setIsKeyCustomer(followed?1:2);
        updateBadge(followed);
        EventBus.getDefault().post(new BCardMainEvent(getIntent().getIntExtra("position", 0), followed, getIntent().getIntExtra("source", 0)));
    }

}
