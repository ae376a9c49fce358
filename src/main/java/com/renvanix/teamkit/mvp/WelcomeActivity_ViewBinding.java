/*
 * Binds four WelcomeActivity view fields to views in its layout with ButterKnife and clears them
 * again. The constructor finds each view by id and casts it, and unbind sets the same fields back
 * to null. Unbind must follow binding and may run only once.
 */
package com.renvanix.teamkit.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.R;
import com.flyco.roundview.RoundTextView;
import com.tmall.ultraviewpager.UltraViewPager;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type. The
        // quoted field name appears in that error message.
        target.ulvp = Utils.findRequiredViewAsType(source, R.id.ulvp, "field 'ulvp'", UltraViewPager.class);
        target.rtvLogin = Utils.findRequiredViewAsType(source, R.id.rtv_login, "field 'rtvLogin'", RoundTextView.class);
        target.rtvRegister = Utils.findRequiredViewAsType(source, R.id.rtv_register, "field 'rtvRegister'", RoundTextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ulvp = null;
        target.rtvLogin = null;
        target.rtvRegister = null;
        target.llContent = null;
    }
}
