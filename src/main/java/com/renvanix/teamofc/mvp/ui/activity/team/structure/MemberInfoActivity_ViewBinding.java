/*
 * Connects MemberInfoActivity's title bar field to its view, and clears that field on unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MemberInfoActivity_ViewBinding implements Unbinder {
    private MemberInfoActivity target;

    @UiThread
    public MemberInfoActivity_ViewBinding(MemberInfoActivity target, View source) {
        this.target = target;
        // Looks up R.id.titlebar in source and casts it to CommonTitleBar. The quoted field name
        // appears in the error thrown if the view is missing or has another type.
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'commonTitleBar'", CommonTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberInfoActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.commonTitleBar = null;
    }
}
