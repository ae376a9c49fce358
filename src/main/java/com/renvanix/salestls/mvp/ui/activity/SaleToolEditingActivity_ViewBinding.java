/*
 * Attaches the sales tool editing screen's title bar and its two section containers to their views
 * by id, and clears them on unbind. Only these three fields are bound here; the activity looks up
 * its lists and text views itself in initData.
 */
package com.renvanix.salestls.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SaleToolEditingActivity_ViewBinding implements Unbinder {
    private SaleToolEditingActivity target;

    @UiThread
    public SaleToolEditingActivity_ViewBinding(SaleToolEditingActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws with the field's name; both section containers
        // must be RelativeLayouts in the layout.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleToolEditingActivity target = this.target;
        // Unbinding twice throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rlOne = null;
        target.rlTwo = null;
    }
}
