/*
 * Binds the three view fields of MIneCustomerListActivity: the constructor looks up each id in
 * source and assigns it to the matching field, failing through findRequiredViewAsType when a view
 * is missing or of the wrong type, while unbind nulls those fields and the target.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.customermgt.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MIneCustomerListActivity_ViewBinding implements Unbinder {
    private MIneCustomerListActivity target;

    @UiThread
    public MIneCustomerListActivity_ViewBinding(MIneCustomerListActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
        target.rtvTravell = Utils.findRequiredViewAsType(source, R.id.rtv_travell, "field 'rtvTravell'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MIneCustomerListActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rec = null;
        target.rtvTravell = null;
    }
}
