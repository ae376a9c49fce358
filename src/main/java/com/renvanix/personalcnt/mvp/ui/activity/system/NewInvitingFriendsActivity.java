/*
 * Runs the same invite flow as InvitingFriendsActivity under its own route and layout. initData
 * sets the title, finishes on the left title-bar button, and sends the invite button to
 * "/personal/recommend/friedn" through ARouter. Nothing is injected, and no state is kept beyond
 * the bound title bar and button.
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
@Route(path = "/personal/new/inviting/friedn")
public class NewInvitingFriendsActivity extends BaseSupportActivity {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R2.id.rtv_inviting)
    RoundTextView rtvInviting;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_inviting_friends;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titlebar.getCenterTextView().setText(R.string.inviting_friends);

        // Only the left-button action constant closes the screen; taps elsewhere on the bar are
        // ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == titlebar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        rtvInviting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This route string has to stay identical to RecommendFriendActivity's @Route for
                // the button to reach that screen.
                ARouter.getInstance()
                        .build("/personal/recommend/friedn")
                        .navigation();
            }
        });

    }

}
