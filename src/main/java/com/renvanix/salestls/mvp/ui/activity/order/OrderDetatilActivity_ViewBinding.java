/*
 * Connects the order detail screen's title bar and content container to the activity's fields with
 * required, type-checked lookups, and clears both fields on unbind.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderDetatilActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbound, so a second unbind throws.
     */
    private OrderDetatilActivity target;

    @UiThread
    public OrderDetatilActivity_ViewBinding(OrderDetatilActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetatilActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.llContent = null;
    }
}
