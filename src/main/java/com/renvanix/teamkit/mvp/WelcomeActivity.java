/*
 * Fills a horizontally scrolling UltraViewPager through WelComeUltraPagerAdapter, which is also
 * given the content layout. The two round buttons are tied to ARouter routes.
 */
package com.renvanix.teamkit.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.mvp.adapter.WelComeUltraPagerAdapter;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Welcome pager with the way in: sign in, or register a new account.
 */
public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.ulvp)
    UltraViewPager ulvp;
    @BindView(R.id.rtv_login)
    RoundTextView rtvLogin;
    @BindView(R.id.rtv_register)
    RoundTextView rtvRegister;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ulvp.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        ulvp.setAdapter(new WelComeUltraPagerAdapter(false, this, llContent));
        // The welcome screen is not finished on either click, so pressing back from sign-in or
        // registration returns here.
        rtvLogin.setOnClickListener(v -> ARouter.getInstance().build("/Login/mpLogin").navigation(this));
        // Registration is opened with the int extra type set to 0.
        rtvRegister.setOnClickListener(v -> ARouter.getInstance().build("/Register/regMpUser").withInt("type", 0).navigation(this));
    }
}
