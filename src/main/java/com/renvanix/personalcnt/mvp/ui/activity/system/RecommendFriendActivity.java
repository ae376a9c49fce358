/*
 * Shows the user's invitation card. initData sets up the title bar and the save button, then asks
 * the injected presenter for invite data, and showInviteInfo fills the bound views. The invite
 * count picks the header: at 5 or more a full-quota tip replaces the count and the limit; below
 * that, an enlarged count is shown with the limit beside it. The avatar and the download image
 * fall back to bundled drawables when their URLs are null or empty.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DaggerRecommendFriendComponent;
import com.renvanix.personalcnt.module.RecommendFriendModule;
import com.renvanix.personalcnt.mvp.contract.InviteInfoContract;
import com.renvanix.personalcnt.mvp.bean.InviteInfoBean;
import com.renvanix.personalcnt.mvp.presenter.RecommendFriendPresenter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 推荐好友
 * */
@Route(path = "/personal/recommend/friedn")
public  class RecommendFriendActivity extends BaseSupportActivity<RecommendFriendPresenter> implements InviteInfoContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R2.id.riv_head)
    RoundedImageView riv_head;

    @BindView(R2.id.tv_name)
    TextView tv_name;

    @BindView(R2.id.rtv_save)
    RoundTextView rtv_save;

    @BindView(R2.id.ll_code_container)
    LinearLayout ll_code_container;

    @BindView(R2.id.rtv_invite_code)
    RoundTextView rtv_invite_code;

    @BindView(R2.id.tv_invite_free)
    TextView tv_invite_free;

    @BindView(R2.id.iv_down_url)
    ImageView iv_down_url;

    @BindView(R2.id.tv_invite_cnt)
    TextView tv_invite_cnt;

    @BindView(R2.id.tv_invite_limit)
    TextView tv_invite_limit;

    /**
     * Rebuilt on each showInviteInfo call where the count is under the cutoff, and read only
     * there.
     */
    private SpannableString inviteSpan = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app component and a module holding this view, then
        // injects this activity; the presenter that loadInviteInfo calls comes from this
        // injection.
        DaggerRecommendFriendComponent
                .newBuilder()
                .initialize(appComponent)
                .recommendFriendModule(new RecommendFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recommend_friend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Title and save setup do not depend on invite data, so they run before the load request.
        initTitleAndSave();

        loadInviteInfo();
    }

    private void loadInviteInfo() {
        assert mPresenter!=null;
        // Only starts the load; nothing here waits for or reads a result.
        mPresenter.loadInviteInfo();
    }

    private void initTitleAndSave() {

        titlebar.getCenterTextView().setText(getString(R.string.recommend_to_a_friend));

        titlebar.setListener((v, action, extra) -> {
            if (action == titlebar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        rtv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ll_code_container is passed, so the title bar and anything outside that
                // container are not part of the saved image.
                ImageUtils.saveViewScreenshot(
                        RecommendFriendActivity.this,
                        ll_code_container);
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
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showInviteInfo(InviteInfoBean inviteInfo) {
        // With a count of 5 or 6, the tip text is set and both count views are hidden; with 4, the
        // else branch runs. The tip branch does not touch tv_invite_limit's text.
        if (inviteInfo.getInviteCnt() >= 5){
            tv_invite_free.setText(getString(R.string.the_number_of_invitees_is_full_tip));
            tv_invite_cnt.setVisibility(View.GONE);
            tv_invite_limit.setVisibility(View.GONE);
        }else{
            // A count of 3 gives the localized sentence, a space and "3". The span from index 7 to
            // the end is drawn 1.6 times larger, so the sentence plus the space must be at least 7
            // characters or setSpan throws.
            inviteSpan = new SpannableString(getString(R.string.you_have_successfully_invited)+" "+inviteInfo.getInviteCnt());
            inviteSpan.setSpan(new RelativeSizeSpan(1.6f), 7, inviteSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_invite_cnt.setText(inviteSpan);
            // An inviteLimit of 10 shows "/10人" next to the enlarged count.
            tv_invite_limit.setText("/"+inviteInfo.getInviteLimit()+"人");
        }

        // The code and the name are set in both branches. tv_name adds a fixed invitation phrase
        // after the sender name, so a null name shows as "null" followed by the phrase.
        rtv_invite_code.setText(inviteInfo.getSInviteCode());
        tv_name.setText(inviteInfo.getSName()+"邀你使用TeamKit");
        // A non-empty avatar URL loads over the placeholder, and a null or empty one loads that
        // same drawable directly, so the head view gets an image request in either case.
        if (inviteInfo.getSAvatar() != null && !inviteInfo.getSAvatar().isEmpty()) {
            ImageLoader2.with(this)
                    .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                    .withDefaultOptions()
                    .load(inviteInfo.getSAvatar())
                    .into(riv_head);
        }else {
            ImageLoader2.with(this)
                    .loadResource(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                    .into(riv_head);
        }
        // The download image uses the same fallback with bg_small_default as both placeholder and
        // fallback resource, and unlike the avatar it skips withDefaultOptions.
        if (inviteInfo.getTeamkitDownUrl() != null && !inviteInfo.getTeamkitDownUrl().isEmpty()){
            ImageLoader2.with(this)
                    .placeholder(com.renvanix.common.R.drawable.bg_small_default)
                    .load(inviteInfo.getTeamkitDownUrl())
                    .into(iv_down_url);
        }else {
            ImageLoader2.with(this)
                    .loadResource(com.renvanix.common.R.drawable.bg_small_default)
                    .into(iv_down_url);
        }
    }
}
