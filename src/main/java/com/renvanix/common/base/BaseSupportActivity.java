package com.renvanix.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.renvanix.common.entity.bean.TestBean;

/**
 * Base of the app's screens: an MVPArms activity that keeps itself as mContext, sends the back key
 * through onBackPressedSupport and lets a screen turn swipe-back off.
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> {

    protected Context mContext;
    /**
     * Written by the generated injectors.
     */
    TestBean anInt;
    /**
     * The prompt a screen shows last, dismissed by the screen when it closes.
     */
    protected com.flyco.dialog.widget.base.BaseDialog baseDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs the action on the main thread after the current frame.
     */
    public void post(Runnable runnable) {
        getWindow().getDecorView().post(runnable);
    }

    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Pops the top fragment of the back stack, or leaves the screen when there is none.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
