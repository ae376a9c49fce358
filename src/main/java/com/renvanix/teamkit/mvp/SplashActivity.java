/*
 * Decides the first screen from UserManager's logged-out flag and stored token, navigates there
 * through ARouter, and closes itself so that back never returns to it.
 */
package com.renvanix.teamkit.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.common.UserManager;
import com.renvanix.common.utils.SpUtils;
import com.renvanix.teamkit.R;

/**
 * The launcher: a stored session (token and user) opens the main tabs, with the guide over them
 * on the first opening of main; without one, sign-in opens.
 */
@Route(path = "/main/splash")
public class SplashActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UserManager.getInstance().getUserInfo();
        // Either check alone sends the user to sign-in. A token that is null or empty counts as no
        // session even when the logged-out flag is false.
        if (UserManager.getInstance().isLoggedOut() || TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            ARouter.getInstance().build("/Login/mpLogin").navigation(this);
        } else {
            ARouter.getInstance().build("/main/main").navigation(this);
            // The guide is started after main, so it opens on top of it. A missing FIRST_MAIN_OPEN
            // key reads as true, so a fresh install sees the guide.
            if ((Boolean) SpUtils.getSpValue(this, "FIRST_MAIN_OPEN", true)) {
                ARouter.getInstance().build("/main/guide").navigation(this);
            }
        }
        // Finishing here runs in both branches, after navigation has been started.
        finish();
    }
}
