/*
 * Shows one team member's business card and lets a user whose role is "1" remove that member after
 * a confirmation step and a verification code. initData reads the intent extras, sets the title to
 * the passed user name, configures the title bar and asks the presenter to load the member. The
 * presenter answers through showBusinessCard, which builds a card fragment through ARouter and
 * adds it to the container. Removal runs from the more menu to the confirm dialog, then the code
 * dialog, then presenter.updateMemberInfo; onUpdated posts two EventBus events and closes the
 * screen.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.callback.PositionCallback;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.view.dialog.InputDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerMemberInfoComponent;
import com.renvanix.teamofc.di.module.MemberInfoModule;
import com.renvanix.teamofc.mvp.contract.UserBusinessCardContract;
import com.renvanix.teamofc.mvp.bean.user.UserBusinessCardBean;
import com.renvanix.teamofc.mvp.event.DataByHttpEvent;
import com.renvanix.teamofc.mvp.event.RemoveTeamMemberEvent;
import com.renvanix.teamofc.mvp.presenter.MemberInfoPresenter;
import com.blankj.utilcode.util.FragmentUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

/**
 * 企业用户详情 个人名片(企业环境下)
 */
@Route(path = "/team/management/memberinfo")
public class MemberInfoActivity extends BaseSupportActivity<MemberInfoPresenter> implements UserBusinessCardContract.View {

    /**
     * Filled by MemberInfoActivity_ViewBinding from the view R.id.titlebar before initData runs.
     */
    @BindView(R.id.titlebar)
    CommonTitleBar commonTitleBar;

    /**
     * Created on the first removal request and reused afterwards, so its listeners always dismiss
     * this same instance.
     */
    private ConfirmDialog removeDialog;
    /**
     * A new instance is built on every verification step; onUpdated dismisses whichever one is
     * current.
     */
    private InputDialog verifyCodeDialog;

    /**
     * Holds a blank bean from initTitleBar until showBusinessCard replaces it with the loaded
     * card.
     */
    private UserBusinessCardBean businessCard;

    private String userId;
    /**
     * Either "mange" or "no_mange", derived from the card's read role and passed to the card
     * fragment as "state".
     */
    private String roleState;
    /**
     * Copied from the "remove" extra and only forwarded inside RemoveTeamMemberEvent.
     */
    private String removeFlag;
    /**
     * The empty default is overwritten in initIntentData by the "teamStructture" extra, which is
     * null when the caller omits it.
     */
    private String teamStructure = "";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter using the app component and a module wrapping this view; initData
        // depends on the presenter being set here.
        DaggerMemberInfoComponent.builder().initialize(appComponent).memberInfoModule(new MemberInfoModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_member_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String userName = getIntent().getStringExtra("user_name");
        commonTitleBar.getCenterTextView().setText(userName);
        // Intent data has to be read before the load call because loadMemberInfo uses userId.
        initIntentData();
        initTitleBar();
        assert mPresenter != null;
        // The presenter reports back through showBusinessCard with the loaded bean.
        mPresenter.loadMemberInfo(this.userId);
    }

    private void initTitleBar() {
        commonTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        ImageView imageView = commonTitleBar.getRightImageButton();
        // Only role "1" gets the more button; for every other role the button is hidden, so the
        // removal flow cannot be reached.
        if (UserManager.getInstance().getRole().equals("1")) {
            imageView.setImageResource(R.drawable.ioc_line_more_b);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMoreMenu();
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
        }

        businessCard = new UserBusinessCardBean();
    }

    private void showMoreMenu() {
        // The labels come from R.array.remove_team. Only position 0 is handled, and it opens the
        // removal confirmation; any other position does nothing.
        String[] strings = getResources().getStringArray(R.array.remove_team);
        DialogUtils.showOptionDialog(this, strings, new PositionCallback() {
            @Override
            public void onPosition(int position) {
                switch (position) {
                    case 0:
                        showRemoveDialog();
                        break;
                }
            }
        });
    }

    private void showRemoveDialog() {
        if (removeDialog == null) {
            removeDialog = new ConfirmDialog(MemberInfoActivity.this, getString(R.string.whether_remove_this_person_tip),
                    getString(R.string.whether_remove_this_person_tip_small), new BottomButtonListener() {
                @Override
                public void rightBotton() {
                    // The right button moves on to code entry, while the left button only closes
                    // the dialog.
                    showVerifyCodeDialog();
                    removeDialog.dismiss();
                }

                @Override
                public void leftBottom() {
                    removeDialog.dismiss();
                }
            });
            // Outside touches are ignored, so the user must choose one of the two buttons.
            removeDialog.setCanceledOnTouchOutside(false);
        }
        removeDialog.show();
    }


    private void showVerifyCodeDialog() {
        assert mPresenter != null;
        mPresenter.refreshMemberInfo();
        verifyCodeDialog = new InputDialog(MemberInfoActivity.this, getString(R.string.please_input_verification_code), "",
                getString(R.string.please_input_verification_code), new StringCallback() {
            @Override
            public void onString(String content) {
                // Empty input only shows a toast. Non-empty input is sent with userId to
                // updateMemberInfo, and a successful update reaches onUpdated.
                if (!TextUtils.isEmpty(content)) {
                    assert mPresenter != null;
                    mPresenter.updateMemberInfo(userId, content);
                } else {
                    ToastHelper.showToast(R.string.verification_code_not_empty);
                }
            }
        });
        verifyCodeDialog.setCanceledOnTouchOutside(false);
        verifyCodeDialog.show();
    }

    /**
     * 删除完人后的回调
     *
     */
    @Override
    public void onUpdated() {
        // Posts DataByHttpEvent, then RemoveTeamMemberEvent carrying the removed user id and
        // remove flag, so that subscribers can refresh. It then closes the code dialog and
        // finishes.
        EventBus.getDefault().post(new DataByHttpEvent());
        EventBus.getDefault().post(new RemoveTeamMemberEvent(this.userId, removeFlag));
        verifyCodeDialog.dismiss();
        finish();
    }

    private void initIntentData() {
        // SearchMemberInfoActivity sends only "user_name" and "key_user_id", so on that path
        // removeFlag and teamStructure stay null.
        this.userId = getIntent().getStringExtra("key_user_id");
        this.removeFlag = getIntent().getStringExtra("remove");
        this.teamStructure = getIntent().getStringExtra("teamStructture");
        if (TextUtils.isEmpty(this.userId)) {
            killMyself();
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
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showBusinessCard(UserBusinessCardBean userBusinessCardBean) {
        businessCard = userBusinessCardBean;
        // A read role of 1 gives "mange"; any other value, for example 0, gives "no_mange". The
        // raw value is also forwarded as a string, for example "1".
        if (userBusinessCardBean.getReadRole() == 1) {
            roleState = "mange";
        } else {
            roleState = "no_mange";
        }
        String activityRate = String.valueOf(userBusinessCardBean.getActivityRate());
        // The card fragment comes from the route "/bcard/fragment/userinfo" with type fixed at 1
        // and these extras as its arguments. The cast requires that route to resolve to a support
        // Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/bcard/fragment/userinfo").withString("iUserId", userId)
                .withInt("type", 1).withString("state", roleState)
                .withString("accid", userBusinessCardBean.getsAccId())
                .withString("teamStructture", teamStructure)
                .withString("activityRate", activityRate)
                .withString("readRole", String.valueOf(userBusinessCardBean.getReadRole()))
                .navigation();
        // The fragment is placed into the R.id.fl_user_info container of activity_member_info.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_user_info);
    }

    @Override
    public void post(Runnable r) {

    }

}
