/*
 * Shows the invite screen: initData sets the title, finishes on the title bar's left button, and
 * sends the invite button to the "/personal/recommend/friedn" route through ARouter. It has no
 * presenter and keeps no state beyond its two bound views.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 邀请好友
 * */
@Route(path = "/personal/inviting")
public class InvitingFriendsActivity extends BaseSupportActivity {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R2.id.rtv_inviting)
    RoundTextView rtvInviting;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_inviting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titlebar.getCenterTextView().setText(R.string.inviting_friends);

        // Only the left-button action is acted on; any other title bar action falls through with
        // no effect.
        titlebar.setListener((v, action, extra) -> {
            if (action == titlebar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        rtvInviting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path must match the target's @Route exactly, spelling included;
                // RecommendFriendActivity declares this same path.
                ARouter.getInstance()
                        .build("/personal/recommend/friedn")
                        .navigation();
            }
        });

    }

    @Override
    public void post(Runnable runnable) {
    }
}
