/*
 * Screen under the route /bcard/winning/dynamics. It sets a fixed title, closes on the back
 * button, and places a statistics fragment and a dynamics fragment into their two containers.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.mvp.ui.fragment.DynamicFragment;
import com.renvanix.teamkit.mvp.ui.fragment.MpStatisticsFragment;
import com.blankj.utilcode.util.FragmentUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 描述：获客动态
 */
@Route(path = "/bcard/winning/dynamics")
public class WinningDynamicsActivity extends BaseSupportActivity{

    /**
     * The binding annotation takes the R2 id, while the layout and the fragment containers below
     * use R.
     */
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_winning_dynamics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText("获客动态");
        titlebar.getLeftImageButton().setOnClickListener(view -> finish());
        // Each call adds new fragment instances. Both containers, R.id.rl_mp_statistics and
        // R.id.rl_dynamic, must exist in the layout returned by initView.
        FragmentUtils.add(getSupportFragmentManager(), MpStatisticsFragment.newInstance(), R.id.rl_mp_statistics);
        FragmentUtils.add(getSupportFragmentManager(), DynamicFragment.newInstance(), R.id.rl_dynamic);
    }
}
